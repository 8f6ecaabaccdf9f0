/*
 * Per-subject progress tab. initView calls refresh, which posts the subject key from the arguments
 * to progress/getProgress through the host BaseActivity. It then fills the list with one line per
 * chapter. The fragment has to be built by newInstance and hosted by a BaseActivity, because
 * refresh reads the "key" argument and casts the activity.
 */
package com.eldatia.sztk.app.units.progress.page

import android.os.Bundle
import android.widget.ArrayAdapter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.base.BaseFragment
import com.eldatia.sztk.app.pdu.base.ApiResult
import com.eldatia.sztk.app.utils.JsonUtil
import kotlinx.android.synthetic.main.fragment_progress_item.*

/**
 * One subject's progress: each chapter with its done and total questions.
 */
class ProgressItemFragment : BaseFragment() {

    override fun getLayout() = R.layout.fragment_progress_item

    override fun initData() {}

    override fun initView() {
        refresh()
    }

    override fun initListener() {}

    fun refresh() {
        // The body is a one-field JSON object of the form {"subject":"<key>"}.
        val params = JSON.toJSONString(mapOf("subject" to requireArguments().getString("key")))
        (requireActivity() as BaseActivity).doApi("progress/getProgress", params, object : ApiResult {
            override fun onSuccess(json: String?) {
                // When the reply has no list, the method returns here and the earlier adapter
                // stays in place.
                val chapters = JsonUtil.toJSONArray(JsonUtil.getJsonData(json, "rt.d.data.list")) ?: return
                // A chapter named A with 3 of 10 done becomes "A  3/10". getIntValue gives 0 when
                // a count is absent.
                val lines = chapters.map { it as JSONObject }.map { "${it.getString("name")}  ${it.getIntValue("done")}/${it.getIntValue("total")}" }
                // The reply can arrive after the view is gone, and in that case the safe call
                // skips the update.
                listView?.adapter = ArrayAdapter(listView.context, android.R.layout.simple_list_item_1, lines)
            }
        })
    }

    companion object {
        fun newInstance(key: String): ProgressItemFragment {
            val fragment = ProgressItemFragment()
            fragment.arguments = Bundle().apply { putString("key", key) }
            return fragment
        }
    }
}
