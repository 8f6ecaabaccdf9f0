/*
 * Shows a live group chat backed by TIMHelper, with the room passed in as a serialized
 * ChatRoom.Data argument. initData sets TIMHelper up with that room, initView joins the group
 * room, and onDestroy leaves it again. Messages confirmed as sent and batches of incoming messages
 * are both appended to ChatRoomAdapter, and the list then scrolls to the newest one. The input bar
 * moves up with the keyboard height. Images picked through PictureSelector come back in
 * onActivityResult under request code 21 and are sent as image messages.
 */
package com.eldatia.sztk.app.units.study.page

import android.os.Bundle
import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.base.BaseFragment
import com.eldatia.sztk.app.units.study.adapter.ChatRoomAdapter
import com.eldatia.sztk.app.units.study.helper.TIMHelper
import com.eldatia.sztk.app.units.study.model.ChatRoomBean
import com.eldatia.sztk.app.units.study.model.StudyBaseBean
import com.eldatia.sztk.app.utils.HUtil
import com.eldatia.sztk.app.utils.HeightProvider
import com.eldatia.sztk.app.utils.KeyboardUtil
import com.eldatia.sztk.app.widget.dialog.ShareDialog

import kotlinx.android.synthetic.main.fragment_chat_room.view.*

class LiveChatRoomFragment : BaseFragment() {

    lateinit var adapter: ChatRoomAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    // Read from the "chatRoom" argument that newInstance stores.
    lateinit var chatRoom: StudyBaseBean.ChatRoom.Data

    override fun getLayout(): Int {
        return R.layout.fragment_chat_room
    }

    override fun initData() {
        adapter = ChatRoomAdapter(context)
        chatRoom = requireArguments().getSerializable("chatRoom") as StudyBaseBean.ChatRoom.Data
        // initView and initListener call TIMHelper.getInstance() after this init with the room
        // data.
        TIMHelper.init(context, chatRoom)
    }

    override fun initView() {
        linearLayoutManager = LinearLayoutManager(context)
        // Anchors a short list to the bottom of the view, as a chat list usually is.
        linearLayoutManager.stackFromEnd = true
        requireView().recyclerView.layoutManager = linearLayoutManager
        requireView().recyclerView.adapter = adapter
        TIMHelper.getInstance().login2groupRoom()
    }

    override fun initListener() {
        HeightProvider(activity).init().setHeightListener(object : HeightProvider.HeightListener {
            override fun onHeightChanged(height: Int) {
                // Lifts the input bar by the keyboard height; a 300 px keyboard gives a
                // translationY of -300.
                requireView().linear_input.translationY = -height.toFloat()
            }
        })
        TIMHelper.getInstance().setMessageSendListener(object : TIMHelper.OnMessageSendListener {
            override fun onSendSuccess(bean: ChatRoomBean?) {
                // The input is cleared only here, on success, so text from a send that does not
                // succeed stays in the field.
                adapter.add(bean)
                adapter.notifyDataSetChanged()
                KeyboardUtil.closeKeyboard(activity)
                requireView().edit_message.setText("")
                // count - 1 is the index of the message just added.
                linearLayoutManager.scrollToPositionWithOffset(adapter.count - 1, Integer.MIN_VALUE)
            }
        })
        TIMHelper.getInstance().setNewMessageListener(object : TIMHelper.OnNewMessageListener {
            override fun onNewMessage(beans: MutableList<ChatRoomBean>?) {
                // Each incoming batch is appended and the list scrolls to its last item.
                adapter.addAll(beans)
                linearLayoutManager.scrollToPositionWithOffset(adapter.count - 1, Integer.MIN_VALUE)

            }

        })
        requireView().btn_chat_share.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(ShareDialog(activity as BaseActivity))
                .show()
        }
        requireView().edit_message.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Only non-empty text is sent.
                if (!HUtil.ValueOf(requireView().edit_message).isNullOrEmpty()) {
                    TIMHelper.getInstance().sendTextMessage(HUtil.ValueOf(requireView().edit_message))
                }
            }
            // Returning false lets the editor's default handling of the action continue.
            false
        }
        requireView().btn_chat_image.setOnClickListener {
            // Request code 21 matches the branch in onActivityResult.
            PictureSelector
                .create(this, 21)
                .selectPicture(true, -1, -1, -1, -1)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            21 -> {
                // A picker closed without a result returns no data, so nothing is sent.
                if (data == null) {
                    return
                }
                val bean = data.getParcelableExtra<PictureBean>(PictureSelector.PICTURE_RESULT)
                TIMHelper.getInstance().sendImageMessage(bean.path)
            }
        }

    }
    override fun onDestroy() {
        // Leaves the group room before the fragment is torn down.
        TIMHelper.getInstance().exitGroupRoom()
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the room as a Serializable under "chatRoom", the key that initData reads back.
         */
        fun newInstance(chatRoom: StudyBaseBean.ChatRoom.Data): LiveChatRoomFragment {
            val args = Bundle()
            args.putSerializable("chatRoom", chatRoom)
            val fragment = LiveChatRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
