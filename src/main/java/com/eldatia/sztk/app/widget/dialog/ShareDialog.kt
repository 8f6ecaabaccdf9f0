/*
 * Popup whose share button sends R.string.share_text as plain text through a system chooser and
 * then closes the popup.
 */
package com.eldatia.sztk.app.widget.dialog

import android.content.Intent
import android.view.View
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.lxj.xpopup.core.BasePopupView

/**
 * Hands the app's share text to Android's share sheet.
 */
class ShareDialog(private val activity: BaseActivity) : BasePopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_share

    override fun onCreate() {
        findViewById<View>(R.id.btn_share).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text))
            // A null chooser title leaves the system's default title in place.
            activity.startActivity(Intent.createChooser(intent, null))
            dismiss()
        }
    }
}
