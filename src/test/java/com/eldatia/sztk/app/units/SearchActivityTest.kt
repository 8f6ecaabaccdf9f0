/*
 * Drives SearchActivity under Robolectric after TestApi.start(). An empty query must give a prompt
 * toast, a query shows its hit count and text, and a second query replaces the list. Tapping a hit
 * starts DoExercisesActivity for a result, and that activity is then built from the captured
 * intent to check its analysis text. A second test calls doApi on an unknown path and expects the
 * failure toast, with onSuccess never reached.
 */
package com.eldatia.sztk.app.units

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.TestApi
import com.eldatia.sztk.app.TestApi.waitFor
import com.eldatia.sztk.app.pdu.base.ApiResult
import com.eldatia.sztk.app.units.do_exercises.page.DoExercisesActivity
import com.eldatia.sztk.app.units.question_search.page.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchesAndOpensTheQuestionAnalysis() {
        TestApi.start()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.edt_content)
        val search = activity.findViewById<View>(R.id.img_search)
        val result = activity.findViewById<TextView>(R.id.tv_result)

        // The edit text is still empty here, so the click gives the prompt toast instead of a
        // search.
        search.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        edit.setText("合同")
        search.performClick()
        // The count text is set only when the asynchronous search returns, so the test polls for
        // it; the hit count shows in brackets, "(2个)" for two hits.
        waitFor { result.text == "(2个)" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_count).visibility)
        assertEquals("合同", activity.findViewById<TextView>(R.id.tv_content).text.toString())

        // Each search replaces the last one's list.
        edit.setText("刑法")
        search.performClick()
        waitFor { result.text == "(1个)" }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is laid out by hand over 1000 by 1000 pixels so that a view holder exists for
        // position 0 to take the click.
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The analysis screen is started after the click returns, so the test waits until a start
        // for a result is recorded.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Config.UNIT_REQUEST_CODE, started.requestCode)

        // Building the exercise screen from the captured intent stands in for the start itself; it
        // checks that the intent alone carries enough to show the analysis.
        val exercise = Robolectric.buildActivity(DoExercisesActivity::class.java, started.intent).setup().get()
        assertEquals("题目解析", exercise.findViewById<TextView>(R.id.tv_title).text.toString())
        val question = exercise.findViewById<TextView>(R.id.tv_question).text.toString()
        // Only the start is compared: stem, two options, answer and the analysis label, each on
        // its own line. The full text is the failure message, so a mismatch prints it.
        assertTrue(question, question.startsWith("刑法的基本原则不包括\nA. 罪刑法定\nB. 从旧兼从轻\n答案: B\n解析: "))
    }

    @Test
    fun failedApiCallShowsTheAlert() {
        TestApi.start()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // onSuccess throws, so the test fails if this call ever succeeds; it passes only when the
        // failure toast appears.
        activity.doApi("no/such/api", "{}", object : ApiResult {
            override fun onSuccess(json: String?) = throw AssertionError(json)
        })
        waitFor { ShadowToast.getTextOfLatestToast() == "网络请求失败" }
    }
}
