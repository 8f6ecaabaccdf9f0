package com.eldatia.sztk.app.units.study.model

/**
 * One chat message: a text or a picture's file path.
 */
class ChatRoomBean(val sender: String, val text: String?, val imagePath: String?)
