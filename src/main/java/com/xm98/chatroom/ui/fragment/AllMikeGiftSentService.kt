/*
 * Receives a serialized list of chat-room gift entities and sends each one as a message to the
 * current chat room. IntentService runs this on its worker thread, so the pauses between sends do
 * not block the UI. Each successful send is rebroadcast through `SendCallback`.
 */
package com.xm98.chatroom.ui.fragment

import android.app.IntentService
import android.content.Intent
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.entity.MsgChatRoomGiftEntity
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import io.rong.imlib.model.Message

/**
 * 异步执行 全麦送礼
 */
class AllMikeGiftSentService : IntentService("AllMikeGiftSentService"){

    override fun onHandleIntent(intent: Intent?) {
        intent!!.apply {
            // The extra stored under EXTRA_SEND_LIST must be a serializable ArrayList of
            // MsgChatRoomGiftEntity; anything else fails the cast.
            val sendList = getSerializableExtra(EXTRA_SEND_LIST) as ArrayList<*>
            sendList.forEach {
                val entity = it as MsgChatRoomGiftEntity
                // Room style and guard text are read again for every entity rather than once per
                // intent.
                val roomStyle = ChatRoomHelper.getRoomStyle()
                val guardText = ChatRoomHelper.getGuardText()
                // The service sleeps 200 ms before each send, so a list of five gifts takes at
                // least one second.
                Thread.sleep(200)
                ChatManager.sendChatRoomMessage(
                    ChatRoomHelper.getRoomId(), roomStyle,
                    guardText, entity, SendCallback())
            }
        }
    }

    /**
     * Only success is handled here; failures fall through to the MessageSendCallback defaults.
     */
    class SendCallback : MessageSendCallback() {
        override fun onSuccess(message: Message) {
            ChatManager.broadcastChatRoomMessage(message)
        }
    }

    companion object{
        const val EXTRA_SEND_LIST = "sendList"
    }
}
