/*
 * Hides the soft keyboard by the activity window's token. A null activity or a null window does
 * nothing.
 */
package com.eldatia.sztk.app.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    fun closeKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}
