package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * Stand-in for LoadSir (not served by any reachable registry): wraps a target view so that state
 * views can be shown over it.
 */
class LoadSir private constructor() {

    fun register(target: View, listener: Callback.OnReloadListener) = LoadService(target, listener)

    companion object {
        private val default = LoadSir()

        fun getDefault() = default
    }
}
