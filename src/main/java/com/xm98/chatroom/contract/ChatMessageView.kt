/*
 * Declares what a chat message display must do: hide messages, show text, the sender, an
 * expression entity and a message count.
 */
package com.xm98.chatroom.contract

import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.common.bean.ChatUser

interface ChatMessageView {

  fun hideMessages()

  fun showMessageText(message: String?)

  fun showChatUser(user: ChatUser?)

  fun showExpressionMessage(entity: MsgChatRoomExpressionEntity)

  fun setMessageCount(count: Int)
}
