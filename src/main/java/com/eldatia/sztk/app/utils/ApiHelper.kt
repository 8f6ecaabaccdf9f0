package com.eldatia.sztk.app.utils

import android.app.Activity
import android.content.Intent
import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.pdu.base.RouteHelper
import com.eldatia.sztk.app.units.do_exercises.page.DoExercisesActivity

class ApiHelper private constructor(private val activity: Activity) {

    /**
     * Opens the exercise screen with the question JSON; each arg (mode, title) becomes a string extra.
     */
    fun openDoExercise(routeHelper: RouteHelper, json: String, args: Map<String, Any>) {
        val intent = Intent(activity, DoExercisesActivity::class.java).putExtra("json", json)
        args.forEach { intent.putExtra(it.key, it.value.toString()) }
        routeHelper.open(intent, Config.UNIT_REQUEST_CODE)
    }

    companion object {
        fun getInstance(activity: Activity) = ApiHelper(activity)
    }
}
