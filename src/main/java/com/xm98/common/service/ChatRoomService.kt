package com.xm98.common.service

import com.xm98.common.router.Navigator

/**
 * The chat room the user is in, as the other modules ask about it.
 */
object ChatRoomService {

    val chatRoomId: String?
        get() = getRoomId()

    fun getRoomId(): String? = AccountService.chatRoomService.getRoomId()

    /**
     * The user is in a room.
     */
    fun isRoomInfo(): Boolean = !getRoomId().isNullOrEmpty()

    fun exitRoom() {
        AccountService.exitRoom()
    }

    /**
     * Opens the room (the current one when roomId is empty).
     */
    fun navigation(roomId: String, mode: Int, source: String) {
        Navigator.getInstance().homeNavigator.enterChatRoom(if (roomId.isEmpty()) getRoomId() else roomId, mode, source)
    }
}
