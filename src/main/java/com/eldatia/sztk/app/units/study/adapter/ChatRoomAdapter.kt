/*
 * Shows each chat message as "sender: text", with any picture drawn below the text.
 */
package com.eldatia.sztk.app.units.study.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.eldatia.sztk.app.units.study.model.ChatRoomBean
import com.eldatia.sztk.app.widget.adapter.BaseListAdapter

class ChatRoomAdapter(context: Context?) : BaseListAdapter<ChatRoomBean>(context) {
    override fun bind(view: TextView, item: ChatRoomBean) {
        // A message without text shows the [图片] placeholder after the sender.
        view.text = "${item.sender}: ${item.text ?: "[图片]"}"
        // The image is decoded from its file on every bind. A null path or an undecodable file
        // leaves no picture.
        val image = item.imagePath?.let { Drawable.createFromPath(it) }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, image)
    }
}
