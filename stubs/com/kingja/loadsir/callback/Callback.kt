package com.kingja.loadsir.callback

import android.view.View

/**
 * Stand-in for LoadSir's callback (not served by any reachable registry): a state view, such as
 * loading or failure, shown over a target view.
 */
abstract class Callback {

    abstract fun onCreateView(): Int

    /**
     * True when a tap on this view is handled here and starts no reload.
     */
    open fun onReloadEvent() = false

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
