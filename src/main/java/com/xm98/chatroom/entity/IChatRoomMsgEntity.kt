/*
 * Chat room message content that is shown by default unless an implementer overrides isShown.
 */
package com.xm98.chatroom.entity

import com.xm98.im.entity.MessageFormatter

interface IChatRoomMsgEntity : MessageFormatter {

    fun isShown(): Boolean {
        return true
    }
}
