/*
 * Serves as the base for chat message item providers in a multi-type list. Each provider reports
 * its item type and layout, and convert does the shared bubble work around the subclass's own
 * content. On each bind, convert sets top padding and bubble direction, binds avatar, time and
 * send status, and casts the content to T for convertContent. It then colours and aligns the
 * optional shadow container and calls the decorateShadow and decorateContent hooks. The current
 * user and the conversation peer are looked up on a first bind and then kept in fields.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.User
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.UserViews
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setPaddingSide
import com.xm98.core.util.setVisible
import com.xm98.im.ChatManager
import com.xm98.msg.R
import com.xm98.msg.ui.adapter.MsgAdapter
import com.xm98.msg.ui.view.ConversationContentView
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * MessageContent处理分发器
 */
abstract class BaseMessageProvider<T : MessageContent>(val itemType: Int) : BaseItemProvider<Message, ViewHolder>() {
    /**
     * Filled by bindAvatar on a bind where it is still null, and not reset there afterwards. Only
     * the setters below replace it, so the first non-null peer found for this provider instance
     * keeps being used.
     */
    private var imUser: IMUser? = null
    private var user: User? = null

    protected fun getImUser(): IMUser? {
        return imUser
    }

    protected fun getUser(): User? {
        return user
    }

    protected fun setImUser(imUser: IMUser?) {
        this.imUser = imUser
    }

    protected fun setUser(user: User?) {
        this.user = user
    }

    open fun decorateContent(contentView: ConversationContentView, isSend: Boolean, message: Message) {

    }

    open fun decorateShadow(shadowView: FrameLayout, isSend: Boolean, msg: Message) {

    }

    abstract fun convertContent(holder: ViewHolder, entity: T, message: Message)

    override fun viewType(): Int {
        return itemType
    }

    override fun convert(holder: ViewHolder, message: Message, position: Int) {
        val content = message.content
        val isSend = message.messageDirection == Message.MessageDirection.SEND
        val conversationContentView = holder.getView<ConversationContentView>(R.id.msg_conversation_content_view)
        holder.itemView.setPaddingSide(top = 14.dpToPx())
        conversationContentView.setDirection(isSend)
        val shadowView = holder.getView<FrameLayout?>(R.id.msg_container)
        bindAvatar(holder, isSend, message)
        @Suppress("unchecked_cast")
        convertContent(holder, content as T, message)
        // This runs after convertContent. Inside styleShadow, decorateShadow comes after the
        // default red or white background, so an override's colour wins.
        styleShadow(shadowView, isSend, message)
        decorateContent(conversationContentView, isSend, message)
        holder.addOnClickListener(R.id.msg_iv_send_fail)
        // Click and long click go to the shadow container when the layout has one, otherwise to
        // the content view.
        holder.addOnClickListener(shadowView?.id ?: conversationContentView.id)
        holder.addOnLongClickListener(shadowView?.id ?: conversationContentView.id)
    }

    /**
     * 设置时间
     */
    private fun bindTime(holder: ViewHolder, sentTime: Long) {
        // Shows the header for the first item, or when this message came more than 120000 ms after
        // the previous item. For example, a previous sentTime of 1000000 and a current one of
        // 1120001 shows it, while 1120000 hides it, because the test is strict.
        val isShow = holder.adapterPosition <= 0 || sentTime - (holder.adapter.data[holder.adapterPosition - 1] as Message)
            .sentTime > 2 * 60 * 1000
        // takeIf applies the visibility first and then yields null when hidden, so the time text
        // is only formatted for visible headers.
        holder.getView<TextView>(R.id.main_tv_conversation_time)
            .takeIf { it.setVisible(isShow); isShow }
            ?.text = MsgAdapter.getTimeText(sentTime)
    }

    /**
     * Moves the container's first child to the end for sent messages and the start for received
     * ones, and leaves an empty container alone. The child's layoutParams must be
     * FrameLayout.LayoutParams for the cast.
     */
    private fun alignShadow(shadowView: FrameLayout, isSend: Boolean) {
        val child = shadowView.run {
            if (childCount == 0) {
                return
            }

            getChildAt(0)
        }

        (child.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = if (isSend) {
                Gravity.END
            } else {
                Gravity.START
            }
        }
    }

    private fun styleShadow(shadowView: FrameLayout?, isSend: Boolean, message: Message) {
        shadowView?.let {
            alignShadow(it, isSend)

            if (isSend) {
                it.setBackgroundColor(it.getViewColor(R.color.red_FF768E))
            } else {
                it.setBackgroundColor(Color.WHITE)
            }

            decorateShadow(it, isSend, message)
        }
    }

    private fun bindAvatar(holder: ViewHolder, isSend: Boolean, message: Message) {
        // A lookup that returns null is tried again on the next bind.
        if (user == null) {
            user = CommonHelper.getCurrentUser()
        }
        if (imUser == null) {
            imUser = ChatManager.findIMUser(message.targetId)
        }
        // This is called before the avatar check, so the time header updates even in layouts
        // without an avatar view.
        bindTime(holder, message.sentTime)
        val avatarView = holder.getView<HeadLayout?>(R.id.main_hl_conversation_avatar)
        // Layouts without an avatar view skip both the avatar and the send-status update, because
        // both sit inside this block.
        avatarView?.run {
            holder.addOnClickListener(avatarView.id)
            // Sent messages use the current user's photo and dress icon, and received ones use the
            // peer's.
            val photo: String? = if (isSend) {
                user?.photo
            } else {
                imUser?.photo
            }
            val decoration: String? = if (isSend) {
                user?.getDressIcon()
            } else {
                imUser?.getDressIcon()
            }
            UserViews.bindHead(this, photo, decoration)
            holder.getView<ConversationContentView>(R.id.msg_conversation_content_view)
                .setSendStatus(message.sentStatus == Message.SentStatus.FAILED, message.sentStatus == Message.SentStatus.SENDING)
        }
    }

}
