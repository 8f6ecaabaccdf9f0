package com.loper7.tab_expand.text

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Stand-in for tab_expand's tab text (not served by any reachable registry): gives each tab a text
 * view whose size and weight follow whether the tab is selected.
 */
open class BaseText {

    private lateinit var tabLayout: TabLayout
    private var selectBold = false
    private var normalBold = false
    private var selectSize = 0f
    private var normalSize = 0f

    fun bindTabLayout(tabLayout: TabLayout) = apply { this.tabLayout = tabLayout }

    fun setSelectTextBold(bold: Boolean) = apply { selectBold = bold }

    fun setNormalTextBold(bold: Boolean) = apply { normalBold = bold }

    fun setSelectTextSize(size: Float) = apply { selectSize = size }

    fun setNormalTextSize(size: Float) = apply { normalSize = size }

    fun bind() {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)!!
            // TabLayout puts the tab's title into the custom view's text1.
            tab.customView = TextView(tabLayout.context).apply {
                id = android.R.id.text1
                gravity = Gravity.CENTER
                setTextColor(tabLayout.tabTextColors)
            }
            style(tab, tab.isSelected)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        val text = tab.customView as TextView
        text.textSize = if (selected) selectSize else normalSize
        text.typeface = if (if (selected) selectBold else normalBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
