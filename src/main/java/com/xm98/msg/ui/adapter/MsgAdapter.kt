/*
 * Binds one conversation row. The peer comes from the IM user cache, and the raw target id stands
 * in when no nick name is known. The latest message is reduced to one line by summarize, which
 * needs to know whether the current user received it. getTimeText turns the conversation's sent
 * time into a short label.
 */
package com.xm98.msg.ui.adapter

import android.view.View
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.im.ChatManager
import com.xm98.im.entity.MessageFormatter
import com.xm98.msg.R
import com.xm98.msg.ui.view.PerfectMateLetters
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 消息页面-会话列表: peer, last message, time, unread count and perfect-mate letters per row.
 */
class MsgAdapter : BaseAdapter<Conversation>(R.layout.main_recycler_item_msg) {

    override fun convert(helper: ViewHolder, item: Conversation) {
        val user = ChatManager.findIMUser(item.targetId)
        val content = item.latestMessage
        // For a recall notice the sender is whoever recalled the message, so the line can say who
        // withdrew it. Otherwise it is the message's user info, which is null when the content
        // carries none.
        val sender = (content as? RecallNotificationMessage)?.operatorId ?: content?.userInfo?.userId
        // A message with no sender info counts as received, unless the current user id is also
        // null.
        val received = sender != CommonHelper.getCurrentUserId()
        helper.getView<HeadLayout>(R.id.main_hl_msg_avatar).setAvatar(user?.photo)
        helper.setText(R.id.main_tv_msg_nick, user?.nick_name ?: item.targetId)
            .setText(R.id.main_tv_msg_content, if (content == null) "" else summarize(content, received))
            .setText(R.id.main_tv_msg_time, getTimeText(item.sentTime))
            .setText(R.id.main_tv_msg_unReadCount, item.unreadMessageCount.toString())
        // The count text is always set but hidden when it is zero or below.
        helper.getView<View>(R.id.main_tv_msg_unReadCount).visibility =
            if (item.unreadMessageCount > 0) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.msg_iv_isMatch).visibility = if (user?.is_match == true) View.VISIBLE else View.GONE
        // An unknown user or a missing index leaves all letters unlit.
        helper.getView<PerfectMateLetters>(R.id.mateLetters).index = user?.perfectIndex ?: 0
    }

    /**
     * JvmStatic lets Java call both helpers as static methods of MsgAdapter.
     */
    companion object {

        /** One line describing a message, as the list and the notices show it. */
        @JvmStatic
        fun summarize(content: MessageContent, isReceiver: Boolean): String = when (content) {
            is TextMessage -> content.content ?: ""
            is ImageMessage -> "[图片]"
            is VoiceMessage -> "[语音]"
            is RecallNotificationMessage -> if (isReceiver) "[对方撤回了一条消息]" else "[你撤回了一条消息]"
            is InformationNotificationMessage -> content.message ?: ""
            is MessageFormatter -> content.getMessageListContent(isReceiver)
            else -> ""
        }

        /** Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", otherwise with the year. */
        @JvmStatic
        fun getTimeText(time: Long): String {
            val then = Calendar.getInstance().apply { timeInMillis = time }
            val now = Calendar.getInstance()
            val sameYear = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
            // Days are compared by day of year only within the same year. So a time on 31 Dec,
            // read on 1 Jan, falls in another year and shows the full date rather than 昨天.
            val days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
            val pattern = when {
                // A later time today also gives 0 and shows HH:mm. A future day in the same year
                // gives a negative count and the MM-dd HH:mm form.
                sameYear && days == 0 -> "HH:mm"
                sameYear && days == 1 -> "昨天 HH:mm"
                sameYear -> "MM-dd HH:mm"
                else -> "yyyy-MM-dd HH:mm"
            }
            // A new formatter is built on each call, with the pattern chosen above.
            return SimpleDateFormat(pattern, Locale.CHINA).format(then.time)
        }
    }
}
