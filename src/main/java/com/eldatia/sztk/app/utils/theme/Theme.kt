/*
 * One shared instance that resolves colour resources through App.context.
 */
package com.eldatia.sztk.app.utils.theme

import androidx.core.content.ContextCompat
import com.eldatia.sztk.app.App

class Theme private constructor() {

    fun color(resId: Int): Int = ContextCompat.getColor(App.context, resId)

    companion object {
        private val theme = Theme()

        fun instance() = theme
    }
}
