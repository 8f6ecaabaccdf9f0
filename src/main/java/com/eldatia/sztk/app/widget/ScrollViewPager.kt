/*
 * setScroll(false) makes both touch handlers return false, so the pager neither intercepts nor
 * consumes swipes. Pages can still be changed from code.
 */
package com.eldatia.sztk.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off.
 */
class ScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scroll = true

    fun setScroll(scroll: Boolean) {
        this.scroll = scroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?) = scroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?) = scroll && super.onTouchEvent(ev)
}
