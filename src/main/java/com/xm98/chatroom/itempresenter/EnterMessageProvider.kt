/*
 * Renders chat room entry messages in a layout with an extra button, reusing TextProvider's row
 * binding. bindExtra runs the inherited binding, then bindWelcomeButton. That method shows the
 * button with a fixed label only when the entry content asks for it and the entering user is not
 * the current user, and it registers the button for child clicks. attachWidthLimit waits for the
 * content frame's next global layout and caps the button's width to the space inside that frame;
 * the methods here never call it.
 */
package com.xm98.chatroom.itempresenter

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.common.bean.IMUser
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setVisible
import io.rong.imlib.model.Message
import kotlin.math.min

open class EnterMessageProvider : TextProvider() {
    override fun typeHashCode(): Int = MsgChatRoomEnterEntity::class.java.hashCode()

    /**
     * Read from CommonHelper on first use, then kept for the life of this provider instance.
     */
    private val selfID: String by lazy { CommonHelper.getCurrentUserId() }

    override fun getLayoutId(): Int {
        return R.layout.chat_room_msg_item_text_width_btn
    }

    /**
     * 布局完成后限制按钮宽度不超过内容区域
     */
    fun attachWidthLimit(holder: ViewHolder, btnView: TextView) {
        val contentView = holder.getView<FrameLayout>(R.id.chat_room_item_content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(WidthLimitListener(contentView, btnView))
    }

    fun bindWelcomeButton(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        // Assumes entry content; any other content type throws ClassCastException here.
        val extra = (message.content as MsgChatRoomEnterEntity)
        val showWelcome = extra.showWelcome && user.user_id != selfID
        val btnView = holder.getView<TextView>(R.id.chat_room_msg_item_btn)
        btnView.setVisible(showWelcome)
        btnView.text = "欢迎TA"
        holder.addOnClickListener(R.id.chat_room_msg_item_btn)
    }

    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        super.bindExtra(holder, user, content, message)
        bindWelcomeButton(holder, user, content, message)
    }

    private class WidthLimitListener constructor(
        private val layout: FrameLayout,
        private val view: TextView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            val layoutWidth = layout.width
            // For example, a 400px frame with 16px padding and 8px margins on each side gives 352,
            // so a 500px button shrinks to 352. A narrower width, or a negative constant such as
            // WRAP_CONTENT, is kept as it is.
            val contentMaxWidth = layoutWidth - layout.paddingStart - layout.paddingEnd -
                    layoutParams.marginStart - layoutParams.marginEnd // 计算item_content能够提供的最大宽度
            // The listener removes itself, so the limit applies once, on the first completed
            // layout after attachWidthLimit.
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            layoutParams.width = min(layoutParams.width, contentMaxWidth)
            view.layoutParams = layoutParams
        }
    }

}
