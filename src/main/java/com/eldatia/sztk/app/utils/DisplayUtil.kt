/*
 * Converts dp to whole pixels, rounded to nearest. For example, 3 dp at density 2.75 is 8.25, and
 * adding 0.5 then truncating gives 8.
 */
package com.eldatia.sztk.app.utils

import android.content.Context

object DisplayUtil {
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dip2px(context: Context, dp: Int): Int = dip2px(context, dp.toFloat())
}
