/*
 * Binds one chat room message row; subclasses choose the layout and the content type they handle.
 * bind resolves the sender, shows the head, the sender's icons and role, and the escaped nick
 * name. It then builds HTML from the content with buildMessageText and parses it into a spannable
 * builder. That builder goes through the onAppendSpecialContent hook: each span the hook reports
 * is collected, all collected spans are applied by reflection, and the text is handed to bindExtra
 * for subclass-specific binding.
 */
package com.xm98.chatroom.itempresenter

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.xm98.chatroom.R
import com.xm98.chatroom.ui.adapter.SpanData
import com.xm98.chatroom.ui.view.ChatRoomMessageItemView
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.User
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.util.UserViews
import com.xm98.core.base.AdapterItem
import com.xm98.core.base.ViewHolder
import com.xm98.im.entity.AbsMessageEntity
import com.xm98.im.entity.IMessageEntity
import com.xm98.im.util.getUser
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import java.lang.reflect.Method
import java.util.IllegalFormatException

abstract class ChatRoomMessageProvider<T : Message> : AdapterItem<T>(
    ChatRoomMessageProvider::class.java.genericSuperclass
) {

    /**
     * Spans reported during the current bind. This list is shared by every row this provider
     * binds, so bind clears it before calling the hook.
     */
    private val spanItems = ArrayList<SpanData>()

    override fun bind(helper: ViewHolder, t: T) {
        val entity = t.content
        val chatRoomMessageItemView =
            helper.getView<ChatRoomMessageItemView>(R.id.chat_room_home_item_tv_msg)
        // Content without a resolvable sender falls back to a freshly constructed User, so the
        // rest of bind never handles a null user.
        val user: IMUser = entity.getUser() ?: User()
        val headLayout = helper.getView<HeadLayout>(R.id.chat_room_item_head)
        helper.setGone(headLayout.id, user.photo.isNullOrBlank().not())
        if (headLayout.visibility == View.VISIBLE)
            UserViews.bindHead(headLayout, user.photo, user.dressUrl)

        chatRoomMessageItemView.set(
            user.newbie_icon,
            user.charmTaskLevelIcon,
            user.wealthTaskLevelIcon,
            user.guard_level_icon,
            user.is_official,
            user.royalIcon,
            user.role
        )
        // 先设置一个默认占位文本
        chatRoomMessageItemView.text = " "
        // Percent signs in the nick name are doubled. The same string is shown in the name view
        // and, HTML-encoded, passed as both format arguments in buildMessageText.
        val name = user.nick_name?.replace("%", "%%") ?: ""
        helper.setText(
            R.id.chat_room_tv_name, name
        )
        val messageDirection = t.messageDirection
        val mText = Html.fromHtml(
            buildMessageText(
                TextUtils.htmlEncode(name),
                entity!!,
                messageDirection
            ).toString()
        )
        // The cast depends on Html.fromHtml returning a SpannableStringBuilder, so spans can later
        // be set on this same object.
        val specialContent = mText as SpannableStringBuilder

        spanItems.clear()
        onAppendSpecialContent(
            chatRoomMessageItemView.context,
            entity,
            specialContent
        ) { spanData ->
            spanData?.let { spanItems.add(it) }
            // Every callback reapplies all spans collected so far and runs bindExtra again. With
            // the default hook this happens exactly once, with no spans.
            applySpans(specialContent, spanItems)
            bindExtra(
                helper,
                user,
                specialContent,
                t
            )
        }
        helper.addOnClickListener(R.id.chat_room_tv_name)
        helper.addOnClickListener(R.id.chat_room_home_item_tv_msg)
        helper.addOnClickListener(R.id.chat_room_item_head)
    }

    /**
     * Hook that reports one span per callback for the finished text. The default reports null
     * once, synchronously, so bind goes straight to bindExtra.
     */
    open fun onAppendSpecialContent(
        context: Context,
        content: MessageContent,
        specialContent: SpannableStringBuilder,
        result: (data: SpanData?) -> Unit
    ) {
        result(null)
    }

    /**
     * 应用[SpanData]
     */
    private fun applySpans(
        specialContent: SpannableStringBuilder,
        spanItems: ArrayList<SpanData>
    ): SpannableStringBuilder {
        // Looks up setSpan(Object, int, int, int) on the builder's runtime class on every call,
        // then applies each SpanData with its own start, end and flag.
        val method: Method = specialContent.javaClass.getDeclaredMethod(
            "setSpan",
            Any::class.java,
            Int::class.java,
            Int::class.java,
            Int::class.java
        )
        method.isAccessible = true
        spanItems.forEach {
            method.invoke(specialContent, it.span, it.start, it.end, it.flag)
        }
        return specialContent
    }

    /**
     * 构建文字内容，比如xxxx:消息内容
     */
    private fun buildMessageText(
        name: String,
        content: MessageContent,
        messageDirection: Message.MessageDirection
    ): CharSequence {
        // The receive flag is true only for incoming messages. Branches are tried in order, and
        // content matching none of them yields empty text.
        val s: String = when (content) {
            is AbsMessageEntity ->
                content.getMessageListContent(messageDirection == Message.MessageDirection.RECEIVE)
            is IMessageEntity -> {
                val listContent =
                    content.getMessageListContent(messageDirection == Message.MessageDirection.RECEIVE)
                // Returns straight away, so unlike the other branches this text skips the
                // character removal applied below.
                return try {
                    String.format(listContent, name, name)
                } catch (e: IllegalFormatException) {
                    String.format(listContent.replace("%", "%%"), name, name)
                }
            }
            is TextMessage -> {
                //处理空格
                StringBuilder().apply {
                    // Spaces become &nbsp; so HTML keeps them. From the third character on, a
                    // percent is written twice so the format below prints one.
                    val text = content.content
                    for (i in text.indices) {
                        val c = text[i]
                        if (c == ' ') {
                            append("&nbsp;")
                        } else if (i >= 2 && c == '%') {
                            append("%")
                        }
                        append(TextUtils.htmlEncode(c.toString()))
                    }
                }.toString()
            }
            else -> ""
        }
        // Both placeholders get the same encoded name. A pattern the formatter rejects is retried
        // with every percent doubled. For example, text "ab%c" arrives here as "ab%%c" and prints
        // "ab%c"; a lone "%" at index 0 makes the first format throw, and the retry prints it as a
        // single percent.
        val formart = try {
            String.format(s, name, name).replace("\uFEEC", "")
        } catch (e: IllegalFormatException) {
            String.format(s.replace("%", "%%"), name, name).replace("\uFEEC", "")
        }
        return formart
    }

    /**
     * Each subclass shown returns a hash derived from the message content class it displays.
     */
    abstract override fun typeHashCode(): Int

    /**
     * 额外的绑定操作
     * @param content SpannableStringBuilder
     */
    open fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {}
}
