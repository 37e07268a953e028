/*
 * Renders a call-record message as a single text bubble, describing how the call ended and, for
 * connected calls, its duration. convertContent sizes the reused received-text layout, asks
 * describeCall for the line of text, then places and tints an audio icon by message direction.
 * describeCall maps the stored disconnect code to a reason and, for hang-ups, hands the call
 * length to formatDuration. Sent and received records share the reason texts from BaseCallActivity
 * only for outgoing calls; incoming ones use the local mapping.
 */
package com.xm98.msg.call.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.core.util.getViewDrawable
import com.xm98.msg.R
import com.xm98.msg.entity.MsgMediaEntity
import com.xm98.msg.ui.activity.BaseCallActivity
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallCommon.CallDisconnectedReason.*
import io.rong.imlib.model.Message
import io.rong.imlib.model.Message.MessageDirection.SEND
import java.util.Locale

/**
 * @describe 通话记录
 *
 */
class CallRecordProvider(layoutId: Int)
    : BaseMessageProvider<MsgMediaEntity>(layoutId) {

    /**
     * Call records reuse the plain received text layout rather than a layout of their own.
     */
    override fun layout(): Int = R.layout.msg_include_text_msg_receive // 普通消息

    /**
     * If the content TextView is absent, the safe-call chain skips all styling and the text is
     * never set.
     */
    override fun convertContent(holder: ViewHolder, entity: MsgMediaEntity, message: Message) {
        holder.getView<TextView>(R.id.main_tv_conversation_content)?.apply {
            layoutParams.height = 34F.dpToPx()
            compoundDrawablePadding = 6.dpToPx()
        }?.run {
            text = describeCall(context, message.messageDirection, entity)

            // 图标
            var startIcon = getViewDrawable(R.mipmap.msg_icon_conversation_item_audio)
            var endIcon: Drawable? = null
            // Sent records move the icon to the end side and use white text; received ones keep it
            // at the start with the primary text color.
            val color = if (message.messageDirection == Message.MessageDirection.SEND) {
                endIcon = startIcon
                startIcon = null
                Color.WHITE
            } else
                getViewColor(R.color.colorTextPrimary)
            setTextColor(color)
            // Only one of the two icons is non-null at this point, so exactly one tint is applied:
            // black on the start side or white on the end side.
            startIcon?.apply {
                setTint(Color.BLACK)
            }
            endIcon?.apply {
                setTint(Color.WHITE)
            }
            setCompoundDrawablesWithIntrinsicBounds(startIcon, null, endIcon, null)
        }
    }

    /**
     * 描述通话细节(内容)
     */
    private fun describeCall(context: Context, direction: Message.MessageDirection, entity: MsgMediaEntity): String {
        // A null result here falls through to the "未知原因" text at the bottom of this method.
        val status = RongCallCommon.CallDisconnectedReason.valueOf(entity.callStatus)
        return if (status != null) {
            // Both hang-up reasons mean the call was connected, so the duration is shown;
            // mediaType 1 gets the "通话时长" label and any other value gets "视频时长".
            if (status == REMOTE_HANGUP || status == HANGUP) {  // 接通了 通话时长xxx
                (if (entity.mediaType == 1) "通话时长 " else "视频时长 ") + formatDuration(entity.callTime)
            } else if (direction.value == SEND.value) {  // 自己打给别人
                // Outgoing calls take their wording from BaseCallActivity, so that text stays
                // consistent with the call screen.
                BaseCallActivity.getReasonString(context, status)
            } else {  // 别人打给我
                // For incoming calls each reason has a local and a REMOTE_ form with different
                // wording; any reason not listed shows "未接通".
                when (status) {
                    REJECT -> "对方已拒绝"
                    REMOTE_REJECT -> "已拒绝 "
                    CANCEL -> "对方已取消"
                    REMOTE_CANCEL -> "已取消"
                    NO_RESPONSE -> "对方未接听"
                    REMOTE_NO_RESPONSE -> "未接听"
                    BUSY_LINE -> "对方忙线中"
                    REMOTE_BUSY_LINE -> "忙线未接听"
                    NETWORK_ERROR -> "网络异常"
                    else -> "未接通"
                }
            }
        } else "未知原因"
    }

    /**
     * 格式化通话时长
     */
    private fun formatDuration(callTime: Long): String {
        //时分秒
        return if (callTime >= 3600) {
            // callTime is split as seconds: 3725 gives "1:02:05" here, while 125 goes to the
            // shorter branch and gives "02:05"; below an hour, % 3600 changes nothing.
            String.format(Locale.CHINA, "%d:%02d:%02d",
                    callTime / 3600,
                    callTime % 3600 / 60,
                    callTime % 60)
        } else {
            //分秒
            String.format(Locale.CHINA, "%02d:%02d",
                    callTime % 3600 / 60,
                    callTime % 60)
        }
    }
}
