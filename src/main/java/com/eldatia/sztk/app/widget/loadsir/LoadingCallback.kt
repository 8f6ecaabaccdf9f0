package com.eldatia.sztk.app.widget.loadsir

import com.eldatia.sztk.app.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView() = R.layout.layout_loading

    // A tap while loading does not start another load.
    override fun onReloadEvent() = true
}
