/*
 * Robolectric tests for the e-book screen against the local API server from TestApi. open starts
 * the server and launches EbookStudyActivity with a file URL and a title. One test checks the
 * cached download, the two-page pager and saving to Downloads. The other first requests a missing
 * file, then checks that a tap on the timeout view retries and shows the pages.
 */
package com.eldatia.sztk.app.units

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.eldatia.sztk.app.App
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.TestApi
import com.eldatia.sztk.app.TestApi.waitFor
import com.eldatia.sztk.app.units.study.page.EbookStudyActivity
import com.eldatia.sztk.app.widget.TitleBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EbookStudyActivityTest {

    private fun open(name: String): EbookStudyActivity {
        TestApi.start()
        val intent = Intent(App.context, EbookStudyActivity::class.java)
            .putExtra("path", TestApi.baseUrl + name)
            .putExtra("name", "测试电子书")
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(EbookStudyActivity::class.java, intent).setup().get()
    }

    @Test
    fun downloadsShowsThePagesAndSavesToDownloads() {
        val activity = open("book.pdf")
        val titleBar = activity.findViewById<TitleBar>(R.id.titleBar)
        assertEquals("测试电子书", titleBar.centerTextView.text.toString())
        val pager = activity.findViewById<ViewPager>(R.id.pdfViewPager)
        // waitFor keeps idling the main looper until the pager receives its adapter.
        waitFor { pager.adapter != null }
        // The served book.pdf is expected to give exactly two pages.
        assertEquals(2, pager.adapter!!.count)
        val served = File(TestApi.files, "book.pdf").readBytes()
        // The cached copy must match the served bytes exactly.
        assertArrayEquals(served, File(activity.cacheDir, "book.pdf").readBytes())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)

        titleBar.rightTextView.performClick()
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "book.pdf")
        // The saved file is waited on by length, because it may still be growing when it first
        // appears.
        waitFor { saved.length() == served.size.toLong() }
        assertArrayEquals(served, saved.readBytes())
    }

    @Test
    fun failureShowsTheTimeoutViewAndATapRetries() {
        val late = File(TestApi.files, "late.pdf")
        // The file is deleted first, so the first request fails even if an earlier run left it
        // behind.
        late.delete()
        val activity = open("late.pdf")
        waitFor { activity.findViewById<View>(R.id.timeout_view)?.visibility == View.VISIBLE }

        // The file now exists, so the retry triggered by the tap can succeed.
        File(TestApi.files, "book.pdf").copyTo(late)
        activity.findViewById<View>(R.id.timeout_view).performClick()
        val pager = activity.findViewById<ViewPager>(R.id.pdfViewPager)
        waitFor { pager.adapter != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.timeout_view).visibility)
        // Removed so that the next run starts with the file missing again.
        late.delete()
    }
}
