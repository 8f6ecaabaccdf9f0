/*
 * Runs ProgressListActivity under Robolectric after TestApi.start(), then checks the title, the
 * hidden order button, two subject tabs and each page's rows, and that the chosen page is kept for
 * a new activity. The lines helper reads one page's ListView through the pager adapter's fragment
 * list. It gives null until that page is ready, so the test polls with waitFor before it compares
 * rows. Moving the pager to page 1 must post a sticky SubjectSortEvent marked changed and unbold
 * the first tab. Pause and resume must leave the tabs as they were, and a fresh activity built
 * after destroy must open on page 1.
 */
package com.eldatia.sztk.app.units

import android.graphics.Typeface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.TestApi
import com.eldatia.sztk.app.TestApi.waitFor
import com.eldatia.sztk.app.event.SubjectSortEvent
import com.eldatia.sztk.app.units.progress.page.ProgressListActivity
import com.eldatia.sztk.app.widget.TitleBar
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressListActivityTest {

    /**
     * Gives null, not an empty list, while the page fragment has no view or its ListView has no
     * adapter yet, so a caller can poll until the page loads; otherwise each row is the adapter
     * item's toString, in adapter order.
     */
    private fun lines(activity: ProgressListActivity, page: Int): List<String>? {
        // The fragments list is indexed directly, so a page number past its end throws instead of
        // giving null.
        val adapter = activity.adapter.fragments[page].view?.findViewById<ListView>(R.id.listView)?.adapter ?: return null
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    @Test
    fun showsSubjectTabsWithTheirProgressAndRemembersTheTab() {
        TestApi.start()
        val controller = Robolectric.buildActivity(ProgressListActivity::class.java).setup()
        val activity = controller.get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("学习进度", activity.findViewById<TitleBar>(R.id.titleBar).centerTextView.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_order).visibility)
        assertEquals(listOf("法律", "会计"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The same TextView reference is checked again after the page change: bold while tab 0 is
        // selected, plain once it is not.
        val selected = tabs.getTabAt(0)!!.customView as TextView
        assertEquals(Typeface.DEFAULT_BOLD, selected.typeface)
        // The indicator is 20 dp wide in pixels, for example 60 at density 3; the delta of 1
        // allows for rounding to an int.
        assertEquals(20 * activity.resources.displayMetrics.density, tabs.tabSelectedIndicator!!.intrinsicWidth.toFloat(), 1f)

        // Both pages fill their lists asynchronously, so the checks wait until each page gives
        // rows.
        waitFor { lines(activity, 0) != null && lines(activity, 1) != null }
        assertEquals(listOf("第一章 合同法  1/2", "第二章 刑法  0/1"), lines(activity, 0))
        assertEquals(listOf("第一章 会计要素  2/3"), lines(activity, 1))

        // Only the ViewPager's current item is set, with no tab click, so the tab styling and the
        // sticky event must follow from the page change alone.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        assertTrue(EventBus.getDefault().getStickyEvent(SubjectSortEvent::class.java).changed)
        assertEquals(Typeface.DEFAULT, selected.typeface)
        // A tab count still at 2 after the pause and resume shows that the tabs were not added
        // again.
        controller.pause().resume()
        assertEquals(2, tabs.tabCount)
        controller.pause().stop().destroy()

        // This instance is built only after the first one is destroyed, so page 1 must be restored
        // from state that outlives that first instance.
        val again = Robolectric.buildActivity(ProgressListActivity::class.java).setup().get()
        assertEquals(1, again.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
}
