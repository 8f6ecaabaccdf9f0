package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

/**
 * Stand-in for LoadSir's service (not served by any reachable registry): puts the target in a frame
 * and shows one callback's view over it, or the target alone on success.
 */
class LoadService(private val target: View, private val listener: Callback.OnReloadListener) {

    private val frame = FrameLayout(target.context)
    private val views = mutableMapOf<Class<out Callback>, View>()

    init {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        parent.removeViewAt(index)
        parent.addView(frame, index, target.layoutParams)
        frame.addView(target, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showSuccess() = show(null)

    fun showCallback(callback: Class<out Callback>) = show(callback)

    private fun show(callback: Class<out Callback>?) {
        views.values.forEach { it.visibility = View.GONE }
        target.visibility = if (callback == null) View.VISIBLE else View.INVISIBLE
        if (callback == null) return
        // Any Callback class gets its view built here on first use, while LoadSir itself throws
        // for a callback not added through its builder.
        views.getOrPut(callback) {
            val instance = callback.newInstance()
            LayoutInflater.from(frame.context).inflate(instance.onCreateView(), frame, false).also { view ->
                view.setOnClickListener { if (!instance.onReloadEvent()) listener.onReload(it) }
                frame.addView(view)
            }
        }.visibility = View.VISIBLE
    }
}
