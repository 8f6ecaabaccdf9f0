package com.eldatia.sztk.app.pdu.base

import android.app.Activity
import android.content.Intent

/**
 * Opens other screens from an activity.
 */
class RouteHelper(private val activity: Activity) {
    fun open(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
