/*
 * Returns the current display width in pixels, read through App.context.
 */
package com.eldatia.sztk.app.utils

import com.eldatia.sztk.app.App

object ScreenUtils {
    fun getScreenWidth(): Int = App.context.resources.displayMetrics.widthPixels
}
