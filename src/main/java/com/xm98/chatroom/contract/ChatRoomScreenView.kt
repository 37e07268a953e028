/*
 * Extends the chat message view with room-screen calls, several of which have default bodies that
 * only read ChatRoomHelper. Implementers supply the abstract display calls. Each default returns
 * whatever ChatRoomHelper gives at the moment of the call, so the view keeps no value of its own
 * for them.
 */
package com.xm98.chatroom.contract

import android.graphics.drawable.Drawable
import android.view.View
import com.xm98.common.bean.ChatRoom
import com.xm98.chatroom.ChatRoomHelper
import io.rong.imlib.model.Message

interface ChatRoomScreenView : ChatMessageView {

  fun getMessageList(): List<Message>? {
    return ChatRoomHelper.getMessages()
  }

  fun getRoomObject(): ChatRoom? {
    return ChatRoomHelper.getCurrentRoom()
  }

  // Drops the greeting text of the current room
  fun clearGreetings() {
    // Because of ?.apply, the call does nothing when getCurrentRoom() returns null.
    ChatRoomHelper.getCurrentRoom()?.apply {
      chatroom_greetings = null
    }
  }

  /**
   * Returns ChatRoomHelper.isGroupRoom() as is.
   */
  val isMuted: Boolean
    get() = ChatRoomHelper.isGroupRoom()

  fun setRoomId(roomId: String)

  /**
   * Reads ChatRoomHelper.canManageRoom() on each access.
   */
  val isLocked: Boolean
    get() = ChatRoomHelper.canManageRoom()

  /**
   * Reads ChatRoomHelper.isCurrentUserVerified() on each access.
   */
  val isRecording: Boolean
    get() = ChatRoomHelper.isCurrentUserVerified()

  /**
   * Returns ChatRoomHelper.getRoomStyle(); implementers that override it change only this view.
   */
  val onlineCount: Int
    get() = ChatRoomHelper.getRoomStyle()

  fun getIconDrawable(position: Int, flag: Int): Drawable?

  val seatCount: Int
    get() = ChatRoomHelper.getRoomCategory()

  fun setTitle(text: CharSequence?)

  fun setMode(mode: Int)

  fun setMuted(muted: Boolean)

  fun showGreeting(greeting: String?)


  fun addMessageView(view: View, message: Message)

  /**
   * Returns ChatRoomHelper.getGuardText(), never null.
   */
  fun getRoomIdentifier(): String {
    return ChatRoomHelper.getGuardText()
  }

  /**
   * Null when there is no current room, otherwise that room's hello field.
   */
  fun getRoomTitle(): String? {
    return ChatRoomHelper.getCurrentRoom()?.hello
  }

}
