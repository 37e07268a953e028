/*
 * Serves as the base for notice rows drawn into a single TextView. convertContent picks the text
 * by content type: information notices use their message, and INotifyEntity receives whether the
 * message was received. Recall notices name who recalled by comparing the operator with the
 * conversation target, and any other type shows empty text. Subclasses can call addClickSpan to
 * turn the first <a>…</a> section into a tappable link.
 */
package com.xm98.msg.call.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.xm98.core.base.ViewHolder
import com.xm98.msg.R
import com.xm98.msg.entity.INotifyEntity
import com.xm98.msg.ui.link.SpanClickMovementMethod
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.InformationNotificationMessage
import io.rong.message.RecallNotificationMessage

abstract class NotifyProvider<T : MessageContent>(itemType: Int) : BaseMessageProvider<T>(itemType) {
    /**
     * Reads the primary colour from the holder's context on each draw, and underlines only when
     * asked to.
     */
    private class LinkClickSpan(private val call: (View) -> Unit, private val holder: ViewHolder, private val underline: Boolean) : ClickableSpan() {
        override fun onClick(widget: View) {
            call(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary)

            if (underline) {
                ds.isUnderlineText = true
            }

        }
    }

    override fun convertContent(holder: ViewHolder, entity: T, message: Message) {
        holder.setText(
            R.id.main_tv_msg_recall, when (entity) {
                is InformationNotificationMessage -> {
                    entity.message
                }
                is INotifyEntity -> {
                    entity.getMessage(message.messageDirection == Message.MessageDirection.RECEIVE)
                }
                is RecallNotificationMessage -> {

                    // When the operator id equals the target id, the first word is used; otherwise
                    // the second word is used.
                    StringBuilder()
                        .append(if (entity.operatorId == message.targetId) {
                            "对方"
                        } else {
                            "你"
                        }).append("撤回了一条消息")
                        .toString()
                }
                else -> {
                    ""
                }
            }
        )
    }

    override fun layout(): Int {
        return R.layout.msg_recycler_item_conversation_notify
    }

    fun addClickSpan(content: String, holder: ViewHolder, underline: Boolean = false, call: (View) -> Unit) {
        // end is searched from begin, so when there is no <a> (begin is -1) the search starts from
        // the beginning.
        val begin = content.indexOf("<a>", 0)
        val end = content.indexOf("</a>", begin)

        // Worked example: for "ab<a>cd</a>e", begin is 2 and end is 7. Both tags are stripped to
        // give "abcde", and the span runs from 2 to 4, covering "cd". Only the first pair becomes
        // a link, but every tag is removed.
        if (begin >= 0 && end >= 0) {
            val spannableStr = SpannableString(content.replace("<a>", "").replace("</a>", ""))

            // end - 3：去掉"<a>"后结束位置前移
            spannableStr.setSpan(LinkClickSpan(call, holder, underline), begin, end - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // The link only receives taps once this movement method is set. The plain branch
            // leaves whatever movement method the recycled view already has.
            holder.getView<TextView>(R.id.main_tv_msg_recall).movementMethod = SpanClickMovementMethod()
            holder.getView<TextView>(R.id.main_tv_msg_recall).text = spannableStr
        } else {
            holder.setText(R.id.main_tv_msg_recall, content)
        }

    }

}
