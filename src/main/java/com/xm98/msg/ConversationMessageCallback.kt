/*
 * Reports a chat-entrance tracking event after a message is sent, using the sent message's target
 * ID. markRead does nothing when key is null, and it skips tracking when silent is true.
 */
package com.xm98.msg

import com.xm98.common.SensorsEventTracker
import com.xm98.im.message.MessageSendCallback
import io.rong.imlib.model.Message

open class ConversationMessageCallback(
        val key: String?,
        private val silent: Boolean) : MessageSendCallback() {

    companion object Dispatcher {
        @JvmStatic
        fun markRead(targetId: String, key: String?, silent: Boolean) {
            if (key == null) {
                return
            }
            if (!silent) {
                SensorsEventTracker.getInstance().trackChatEntrance(key, targetId)
            }
        }
    }

    /**
     * Also sets the inherited attachedEnabled flag once the primary constructor has run.
     */
    constructor(key: String?, silent: Boolean, attached: Boolean) : this(key, silent) {
        attachedEnabled = attached
    }

    override fun onSuccess(message: Message) = markRead(message.targetId, key, silent)
}
