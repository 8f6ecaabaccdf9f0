/*
 * init registers for global layouts on the activity's decor view. On each layout, the bottom of
 * the visible frame is compared with the largest bottom seen so far, and the gap is reported to
 * the listener whenever it changes.
 */
package com.eldatia.sztk.app.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Reports the keyboard's height: how far the window's visible frame has shrunk from its tallest.
 */
class HeightProvider(private val activity: Activity?) : ViewTreeObserver.OnGlobalLayoutListener {

    private var listener: HeightListener? = null
    private var maxBottom = 0
    private var height = 0

    fun init(): HeightProvider {
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        return this
    }

    fun setHeightListener(listener: HeightListener): HeightProvider {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect) ?: return
        // The tallest bottom seen counts as the frame without the keyboard. For example, bottoms
        // of 2000 and then 1200 report 800, and a return to 2000 reports 0.
        maxBottom = maxOf(maxBottom, rect.bottom)
        // Only changes are reported, so repeated layouts at the same height stay silent.
        if (maxBottom - rect.bottom != height) {
            height = maxBottom - rect.bottom
            listener?.onHeightChanged(height)
        }
    }

    interface HeightListener {
        fun onHeightChanged(height: Int)
    }
}
