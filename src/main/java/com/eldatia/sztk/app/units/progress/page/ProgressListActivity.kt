/*
 * Shows study progress as one tab per subject in a ViewPager whose pages are ProgressItemFragment
 * instances held by a FragmentTitlePagerAdapter. initData creates the view model and an empty
 * adapter, and initView styles the title, tabs and tab indicator and registers a page listener.
 * Selecting a page saves its index in the view model and posts a sticky SubjectSortEvent.
 * onConstructUnitData builds the pages from viewModel.subjectList only while the adapter is empty
 * and restores the saved tab; once pages exist it refreshes them instead. onResume calls
 * constructUnitData each time the activity comes back to the foreground.
 */
package com.eldatia.sztk.app.units.progress.page

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.loper7.tab_expand.ext.toPx
import com.loper7.tab_expand.indicator.LinearIndicator
import com.loper7.tab_expand.text.BaseText
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.event.SubjectSortEvent
import com.eldatia.sztk.app.pdu.base.BaseUnit
import com.eldatia.sztk.app.units.progress.viewmodel.ProgressViewModel
import com.eldatia.sztk.app.units.question_set_list.Question_set_list
import com.eldatia.sztk.app.utils.theme.Theme
import com.eldatia.sztk.app.widget.adapter.FragmentTitlePagerAdapter
import kotlinx.android.synthetic.main.activity_question_set_list.*
import org.greenrobot.eventbus.EventBus

/**
 * 学习进度列表
 */
class ProgressListActivity : BaseActivity() {
    override fun unitInstance(): BaseUnit = Question_set_list()

    override fun bindLayout() = R.layout.activity_question_set_list

    override fun loadingTarget(): View? = null

    override fun initData(bundle: Bundle?) {
        viewModel = ProgressViewModel()
        adapter = FragmentTitlePagerAdapter(context, supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        titleBar.centerTextView.setTextColor(Theme.instance().color(R.color.common333))
        tabLayout.setSelectedTabIndicatorColor(Theme.instance().color(R.color.primary))
        // ColorStateList uses the first state set that matches, so the selected state must come
        // first; the empty array matches every state and serves as the fallback for unselected
        // tabs.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        // Colors line up with the states above by index: common333 for the selected tab and
        // common666 for all others.
        val colors = intArrayOf(Theme.instance().color(R.color.common333), Theme.instance().color(R.color.common666))
        tabLayout.tabTextColors = ColorStateList(states, colors)
        btn_order.setTextColor(Theme.instance().color(R.color.primary))
        val indicator = LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(tabLayout)
        indicator.setHeight(4.toPx())
            .setWidth(20.toPx())
            .bind()
        img_menu.visibility = View.GONE
        // 科目切换事件
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The stored index is what onConstructUnitData passes to setCurrentItem, so the
                // chosen subject survives a rebuild.
                viewModel.savePosition(position)
                EventBus.getDefault().postSticky(SubjectSortEvent(true))
            }
        })
    }

    lateinit var viewModel: ProgressViewModel
    lateinit var adapter: FragmentTitlePagerAdapter

    override fun doBusiness() {
    }

    override fun onConstructUnitData(isServer: Boolean, unitData: String?) {
        viewModel.load()
        titleBar.centerTextView.text = viewModel.title
        btn_order.visibility = View.GONE
        // An empty adapter means pages have not been built yet; adding again on a later resume
        // would duplicate every tab.
        if (adapter.count <= 0) {
            viewModel.subjectList.forEach {
                adapter.add(ProgressItemFragment.newInstance(it.key), it.shortname)
            }
            viewPager.adapter = adapter
            viewPager.setScroll(true)
            // With the limit set to the page count, every subject page stays alive, e.g. 4
            // subjects give a limit of 4.
            viewPager.offscreenPageLimit = adapter.count
            tabLayout.setupWithViewPager(viewPager)
            val text = BaseText::class.java.newInstance()
            text.bindTabLayout(tabLayout)
            text.setSelectTextBold(true)
                .setNormalTextBold(false)
                .setNormalTextSize(15f)
                .setSelectTextSize(17f)
                .bind()

            // 恢复到上次选中的科目
            if (adapter.count > 0)
                // Passing false jumps straight to the page without a scroll animation; the guard
                // skips this when subjectList produced no pages.
                viewPager.setCurrentItem(viewModel.position, false)
        } else {
            adapter.fragments.forEach {
                if (it is ProgressItemFragment) {
                    // Only ProgressItemFragment pages are refreshed; any other fragment type in
                    // the adapter is left untouched.
                    it.refresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        constructUnitData()
    }

    override fun reload(options: String?) {
    }
}
