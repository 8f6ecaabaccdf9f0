/*
 * Exercise screen. It reads the title, the mode and the question JSON from the intent extras and
 * renders every question as one block of text.
 */
package com.eldatia.sztk.app.units.do_exercises.page

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.pdu.base.BaseUnit
import com.eldatia.sztk.app.units.do_exercises.Do_exercises
import com.eldatia.sztk.app.utils.JsonUtil
import kotlinx.android.synthetic.main.activity_do_exercises.*

/**
 * 做题: shows the questions of the "json" extra under the "title" extra; mode "3" (题目解析) also
 * shows each answer and analysis.
 */
class DoExercisesActivity : BaseActivity() {

    override fun bindLayout() = R.layout.activity_do_exercises

    override fun unitInstance(): BaseUnit = Do_exercises()

    override fun initData(bundle: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        tv_title.text = intent.getStringExtra("title")
        val analysis = intent.getStringExtra("mode") == "3"
        // The list sits at rt.d.data.list. When any step of that path is absent, toJSONArray gets
        // null, orEmpty turns that into an empty list, and the question text ends up blank.
        val questions = JsonUtil.toJSONArray(JsonUtil.getJsonData(intent.getStringExtra("json"), "rt.d.data.list"))
        // Questions are separated by a blank line. Each question is its title followed by its
        // options, one per line.
        tv_question.text = questions.orEmpty().joinToString("\n\n") {
            val question = it as JSONObject
            val text = question.getString("title") + "\n" + question.getJSONArray("options").joinToString("\n")
            // In mode "3", two more lines follow the options: one with the answer and one with the
            // analysis.
            if (analysis) text + "\n答案: " + question.getString("answer") + "\n解析: " + question.getString("analysis") else text
        }
    }

    override fun onConstructUnitData(isServer: Boolean, unitData: String?) {}

    override fun reload(options: String?) {}
}
