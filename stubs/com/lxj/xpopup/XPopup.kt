package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/**
 * Stand-in for XPopup (not served by any reachable registry): the builder that shows a custom popup.
 */
class XPopup {
    class Builder(context: Context?) {
        fun asCustom(popupView: BasePopupView) = popupView
    }
}
