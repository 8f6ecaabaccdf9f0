package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout

/**
 * Stand-in for XPopup's popup view (not served by any reachable registry): shows its layout in a
 * dialog.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    private var dialog: Dialog? = null

    protected abstract fun getImplLayoutId(): Int

    protected open fun onCreate() {}

    fun show(): BasePopupView {
        if (childCount == 0) {
            inflate(context, getImplLayoutId(), this)
            onCreate()
        }
        dialog = Dialog(context).apply {
            setContentView(this@BasePopupView)
            show()
        }
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
