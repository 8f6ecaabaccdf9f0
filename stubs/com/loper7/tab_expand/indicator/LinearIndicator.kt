package com.loper7.tab_expand.indicator

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.google.android.material.tabs.TabLayout

/**
 * Stand-in for tab_expand's indicator (not served by any reachable registry): a bar of a set width
 * and height, centred under the selected tab, in the TabLayout's indicator colour.
 */
class LinearIndicator : Drawable() {

    private lateinit var tabLayout: TabLayout
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var width = 0
    private var height = 0

    fun bindTabLayout(tabLayout: TabLayout) = apply { this.tabLayout = tabLayout }

    fun setWidth(width: Int) = apply { this.width = width }

    fun setHeight(height: Int) = apply { this.height = height }

    fun bind() {
        tabLayout.setSelectedTabIndicator(this)
        tabLayout.setSelectedTabIndicatorHeight(height)
    }

    override fun draw(canvas: Canvas) {
        val left = bounds.centerX() - width / 2f
        canvas.drawRect(left, bounds.bottom - height.toFloat(), left + width, bounds.bottom.toFloat(), paint)
    }

    // TabLayout tints its indicator with the colour it was given.
    override fun setTint(tintColor: Int) {
        paint.color = tintColor
    }

    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
