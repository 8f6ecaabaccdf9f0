package com.eldatia.sztk.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.eldatia.sztk.app.R

/**
 * A screen's title bar; its layout gives the centre and right texts as children.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val centerTextView: TextView get() = findViewById(R.id.title_center)
    val rightTextView: TextView get() = findViewById(R.id.title_right)
}
