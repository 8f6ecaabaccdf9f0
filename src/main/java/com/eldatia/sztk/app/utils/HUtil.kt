package com.eldatia.sztk.app.utils

import android.widget.TextView

object HUtil {
    /**
     * The view's text as it stands, not trimmed.
     */
    fun ValueOf(view: TextView): String? = view.text?.toString()
}
