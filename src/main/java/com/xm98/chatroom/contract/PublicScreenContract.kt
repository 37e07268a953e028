/*
 * Lists what the room's public screen and the room fragment read from the hosting activity, such
 * as room state, seats, messages, mute, lock and recording flags. It also lists the calls they
 * make back into the activity to update the title, message count, greeting, expressions and the
 * user being shown.
 */
package com.xm98.chatroom.contract

import android.graphics.drawable.Drawable
import android.view.View
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import io.rong.imlib.model.Message

/**
 * What the room's public screen (message list) and the room fragment need from the room activity.
 */
interface PublicScreenContract {

    /**
     * Nullable, so callers must handle the case where no room is present.
     */
    fun getRoom(): ChatRoom?

    fun getRoomName(): String

    fun getRoomTitle(): String?

    fun getSeatCount(): Int

    fun getSeatMode(): Int

    /**
     * May return null as well as an empty list.
     */
    fun getMessages(): List<Message>?

    fun isMuted(): Boolean

    fun isLocked(): Boolean

    fun isRecording(): Boolean

    fun setRecording(recording: Boolean)

    fun refreshRoom()

    fun getIconDrawable(res: Int, id: Int): Drawable?

    fun addMessageView(view: View, message: Message)

    fun openGuardPage(entrance: String)

    fun setMode(top: Int)

    fun setMessageCount(count: Int)

    fun hideMessages()

    fun showExpressionMessage(entity: MsgChatRoomExpressionEntity)

    fun showGreeting(prompt: String)

    fun setTitle(name: String?)

    fun showMessageText(message: String?)

    fun showChatUser(user: ChatUser?)
}
