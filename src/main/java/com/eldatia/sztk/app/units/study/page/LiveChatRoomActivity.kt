/*
 * Hosts the chat room. It reads the room from the "chatRoom" extra and puts a LiveChatRoomFragment
 * for that room into the container.
 */
package com.eldatia.sztk.app.units.study.page

import android.os.Bundle
import android.view.View
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.base.BaseActivity
import com.eldatia.sztk.app.pdu.base.BaseUnit
import com.eldatia.sztk.app.units.study.Study
import com.eldatia.sztk.app.units.study.model.StudyBaseBean

/**
 * Shows the chat room given by the "chatRoom" extra.
 */
class LiveChatRoomActivity : BaseActivity() {

    override fun bindLayout() = R.layout.activity_live_chat_room

    override fun unitInstance(): BaseUnit = Study()

    override fun initData(bundle: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // When the activity is recreated, the fragment manager restores the fragment itself, so a
        // new one is created only on a first start.
        if (savedInstanceState == null) {
            // This cast throws if the extra is absent or holds another type.
            val chatRoom = intent.getSerializableExtra("chatRoom") as StudyBaseBean.ChatRoom.Data
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LiveChatRoomFragment.newInstance(chatRoom))
                .commit()
        }
    }

    override fun onConstructUnitData(isServer: Boolean, unitData: String?) {}

    override fun reload(options: String?) {}
}
