/*
 * Bundle argument keys shared by guard pages, plus the GuardFragment tag string.
 */
package com.xm98.chatroom.ui.guard

object GuardArgKeys {
    const val ARG_CHATROOM_ID = "CHATROOMID"
    const val ARG_IS_PERSONAL_ROOM = "ISPERSONALROOM"
    const val ARG_MEDAL = "MEDAL"
    const val ARG_TITLE = "TITLE"
    const val ARG_COVER = "COVER"

    const val TAG = "GuardFragment"
}
