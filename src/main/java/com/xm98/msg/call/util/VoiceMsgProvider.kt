/*
 * Binds a voice message into a chat bubble, showing its duration in seconds and a playback
 * animation drawable whose side and style depend on the message direction.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.msg.R
import io.rong.imlib.model.Message
import io.rong.message.VoiceMessage

class VoiceMsgProvider(itemType: Int) :
    BaseMessageProvider<VoiceMessage>(itemType) {

    override fun layout(): Int {
        return R.layout.msg_include_voice_msg_receive
    }

    override fun convertContent(holder: ViewHolder, entity: VoiceMessage, message: Message) {
        val tvChatVoice = holder.getView<TextView>(R.id.main_tv_conversation_content)
        val isSend = message.messageDirection == Message.MessageDirection.SEND
        // Duration is shown as a bare seconds count, so a duration of 7 gives "7s".
        tvChatVoice.text = "${entity.duration}s"
        tvChatVoice.setTextColor(
            if (isSend) Color.WHITE else
                tvChatVoice.getViewColor(R.color.colorTextPrimary)
        )
        //动画
        tvChatVoice.compoundDrawablePadding = 20.dpToPx()
        // Sent messages get the sender animation in the right slot and nothing on the left, while
        // received messages get the receiver animation on the left and nothing on the right. The
        // gravity set below then aligns sent text to the start and received text to the end.
        tvChatVoice.setCompoundDrawablesWithIntrinsicBounds(
            if (isSend) 0 else if (isSend) R.drawable.anim_voice_sender_play else R.drawable.anim_voice_receiver_play,
            0,
            if (isSend) if (isSend) R.drawable.anim_voice_sender_play else R.drawable.anim_voice_receiver_play else 0,
            0
        )

        //文字，动画和padding一起
        tvChatVoice.gravity =
            Gravity.CENTER or (if (isSend) Gravity.START else Gravity.END)
    }
}
