/*
 * Searches the question bank by keyword and lists the matches in a RecyclerView through
 * SearchAdapter. The search button rejects empty input with an alert; otherwise search posts the
 * keyword with type 2 to search/searchin, replaces the adapter contents with rt.d.data.list and
 * shows the keyword and result count. Tapping a result posts its point_key and id to
 * do_exercises/getQuestion, then passes the returned JSON to ApiHelper.openDoExercise with mode
 * "3" and the analysis title.
 */
package com.eldatia.sztk.app.units.question_search.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.pdu.base.ApiResult
import com.eldatia.sztk.app.pdu.base.BaseUnit
import com.eldatia.sztk.app.pdu.widget.Alert
import com.eldatia.sztk.app.units.question_search.Question_search
import com.eldatia.sztk.app.units.question_search.adapter.SearchAdapter
import com.eldatia.sztk.app.units.question_search.model.SearchBean
import com.eldatia.sztk.app.utils.ApiHelper
import com.eldatia.sztk.app.utils.HUtil
import com.eldatia.sztk.app.utils.JsonUtil
import com.eldatia.sztk.app.utils.theme.Theme
import kotlinx.android.synthetic.main.activity_search.*

/**
 * 题库搜索
 */
class SearchActivity : BaseActivity() {
    override fun bindLayout(): Int = R.layout.activity_search

    override fun unitInstance(): BaseUnit = Question_search()

    lateinit var adapter: SearchAdapter

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        tv_content.setTextColor(Theme.instance().color(R.color.primary))

        refreshLayout.setBackgroundColor(Theme.instance().color(R.color.backgroundWhite))
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SearchAdapter(this)
        recyclerView.adapter = adapter
        adapter.setOnOperateListener(object: SearchAdapter.OnOperateListener{
            override fun onItemClick(bean: SearchBean?) {
                val params = mutableMapOf<String, Any>()
                params["type"] = "search"
                // The bean is force-unwrapped, so a null bean from the adapter throws here before
                // any request is sent.
                params["no"] = bean!!.point_key
                params["item_no"] = ""
                params["qids"] = bean.id
                doApi("do_exercises/getQuestion", JSON.toJSONString(params),object :
                    ApiResult {
                    override fun onSuccess(json: String?) {
                        val args = mutableMapOf<String, Any>()
                        args["mode"] = "3"
                        args["title"] = "题目解析"
                        ApiHelper.getInstance(activity).openDoExercise(routeHelper, json!!, args)
                    }
                })
            }

        })

        // 搜索按钮
        img_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val keyword = HUtil.ValueOf(edt_content)
                // TextUtils.isEmpty is true for null as well as "", so the keyword!! below only
                // runs on a non-empty value.
                if(TextUtils.isEmpty(keyword)){
                    Alert.open("请输入内容")
                    return
                }
                search(keyword!!)
            }
        })
    }

    private fun search(content: String) {
        val param = mutableMapOf<String, Any>()
        param["content"] = content
        param["type"] = 2
        doApi("search/searchin", JSON.toJSONString(param), object : ApiResult {
            override fun onSuccess(json: String?) {
                // Clearing first makes each search replace the earlier results rather than append
                // to them.
                adapter.clear()

                val datas = JsonUtil.getJsonData(json, "rt.d.data.list")
                val jsonArr = JsonUtil.toJSONArray(datas)
                // When no list can be read from the response, jsonArr is null, nothing is added
                // and the count shows (0个).
                if (jsonArr != null)
                    adapter.addAll(jsonArr.toJavaList(SearchBean::class.java))
                ll_count.visibility = View.VISIBLE
                tv_content.text = content
                // The count is read after addAll, so it reflects only this search, e.g. 5 matches
                // give "(5个)".
                tv_result.text = "(" + adapter.count + "个)"
            }
        })
    }


    override fun initData(bundle: Bundle?) {
    }

    override fun onConstructUnitData(isServer: Boolean, unitData: String?) {

    }

    override fun reload(options: String?) {
    }
}
