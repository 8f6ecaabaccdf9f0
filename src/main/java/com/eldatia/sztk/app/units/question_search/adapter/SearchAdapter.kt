/*
 * Lists search matches by their stem text in one fixed colour. A tapped item is passed to the
 * listener set through setOnOperateListener.
 */
package com.eldatia.sztk.app.units.question_search.adapter

import android.app.Activity
import android.widget.TextView
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.units.question_search.model.SearchBean
import com.eldatia.sztk.app.utils.theme.Theme
import com.eldatia.sztk.app.widget.adapter.BaseListAdapter

class SearchAdapter(activity: Activity) : BaseListAdapter<SearchBean>(activity) {

    private var listener: OnOperateListener? = null

    fun setOnOperateListener(listener: OnOperateListener) {
        this.listener = listener
    }

    override fun bind(view: TextView, item: SearchBean) {
        view.text = item.title
        view.setTextColor(Theme.instance().color(R.color.common333))
        // The listener is read when the click happens, so a listener set after binding still gets
        // the tap. With no listener set, a tap does nothing.
        view.setOnClickListener { listener?.onItemClick(item) }
    }

    interface OnOperateListener {
        fun onItemClick(bean: SearchBean?)
    }
}
