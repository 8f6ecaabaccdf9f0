package com.eldatia.sztk.app.units.study.model

import java.io.Serializable

class StudyBaseBean {
    class ChatRoom {
        /**
         * A live room's chat: its IM group and the user who joins it.
         */
        class Data(val groupId: String, val userId: String) : Serializable
    }
}
