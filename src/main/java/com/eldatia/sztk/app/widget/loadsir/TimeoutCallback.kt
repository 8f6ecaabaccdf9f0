/*
 * LoadSir state that shows the timeout layout over the target view.
 */
package com.eldatia.sztk.app.widget.loadsir

import com.eldatia.sztk.app.R
import com.kingja.loadsir.callback.Callback

class TimeoutCallback : Callback() {
    override fun onCreateView() = R.layout.layout_timeout
}
