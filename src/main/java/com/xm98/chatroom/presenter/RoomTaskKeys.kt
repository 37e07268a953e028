/*
 * Task key strings, four of which match the keys that ChatRoomTaskManager.onTaskChanged checks.
 */
package com.xm98.chatroom.presenter

object RoomTaskKeys {
    const val LISTEN_ANCHOR_TAG = "listen_anchor"
    const val LISTEN_ANCHOR_FIVE_MINUTE_TAG = "listen_anchor_five_minute"
    const val SEND_PUBLIC_CHAT_TAG = "send_public_chat"
    const val SHARE_STUDIO_TAG = "share_studio"
    const val DAILY_PRESENT_GIVEN_TAG = "daily_present_given"

}
