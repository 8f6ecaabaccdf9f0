/*
 * Shows a short toast through App.context, which App.onCreate must have set first.
 */
package com.eldatia.sztk.app.pdu.widget

import android.widget.Toast
import com.eldatia.sztk.app.App

object Alert {
    fun open(msg: String) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show()
    }
}
