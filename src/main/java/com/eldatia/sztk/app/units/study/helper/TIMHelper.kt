/*
 * Wraps ImService for one room. init replaces the process-wide instance with one for the given
 * group and user, and getInstance returns it. login2groupRoom joins the group and turns each
 * incoming message into a ChatRoomBean for the new-message listener. The send methods pass text or
 * a picture path and report the returned message to the send listener. Listeners are read only
 * when events arrive, so they may be set before or after joining.
 */
package com.eldatia.sztk.app.units.study.helper

import android.content.Context
import com.eldatia.sztk.app.units.study.model.ChatRoomBean
import com.eldatia.sztk.app.units.study.model.StudyBaseBean
import im.ImService

/**
 * The chat room's IM session: joins the room's group, sends to it and hands on what arrives.
 */
class TIMHelper private constructor(private val room: StudyBaseBean.ChatRoom.Data) {

    private var sendListener: OnMessageSendListener? = null
    private var newMessageListener: OnNewMessageListener? = null

    fun login2groupRoom() {
        ImService.join(room.groupId, room.userId) {
            // Each incoming message reaches the listener as a list holding one bean.
            newMessageListener?.onNewMessage(mutableListOf(it.toBean()))
        }
    }

    /**
     * Leaves the room's group.
     */
    fun exitGroupRoom() {
        ImService.quit(room.groupId, room.userId)
    }

    fun sendTextMessage(text: String?) = send(text, null)

    fun sendImageMessage(path: String?) = send(null, path)

    private fun send(text: String?, path: String?) {
        // A null result from ImService.send means nothing was sent, so the send listener is not
        // called.
        val message = ImService.send(room.groupId, room.userId, text, path) ?: return
        sendListener?.onSendSuccess(message.toBean())
    }

    private fun ImService.Message.toBean() = ChatRoomBean(sender, text, imagePath)

    fun setMessageSendListener(listener: OnMessageSendListener) {
        sendListener = listener
    }

    fun setNewMessageListener(listener: OnNewMessageListener) {
        newMessageListener = listener
    }

    interface OnMessageSendListener {
        fun onSendSuccess(bean: ChatRoomBean?)
    }

    interface OnNewMessageListener {
        fun onNewMessage(beans: MutableList<ChatRoomBean>?)
    }

    companion object {
        private var instance: TIMHelper? = null

        fun init(context: Context?, room: StudyBaseBean.ChatRoom.Data) {
            // Each call replaces the previous instance, and later getInstance calls see the new
            // room.
            instance = TIMHelper(room)
        }

        /**
         * Throws if init has not been called before this.
         */
        fun getInstance() = instance!!
    }
}
