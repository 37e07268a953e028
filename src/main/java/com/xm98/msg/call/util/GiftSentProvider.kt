/*
 * Binds sent-gift messages, filling image, name, count and total value, then mirrors the bubble
 * layout for incoming messages. convertContent fills the data, while decorateContent rearranges
 * the first child of the content container using one of two ConstraintSets and rotates the corner
 * tag and gift label. The two sets are built lazily from the first container seen and then shared
 * by every row this provider binds. Building the outgoing set before the incoming one captures the
 * unmirrored layout before any mirroring is applied to a view.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.get
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.msg.R
import com.xm98.msg.entity.MsgGiftEntity
import com.xm98.msg.ui.view.ConversationContentView
import io.rong.imlib.model.Message

/**
 * @describe 礼物
 *
 */

class GiftSentProvider(layoutId: Int) :
        BaseMessageProvider<MsgGiftEntity>(layoutId) {

    /**
     * Cached per provider instance and reused for every later bind, regardless of which row's
     * container they were cloned from.
     */
    private var outgoingConstraints: ConstraintSet? = null
    private var incomingConstraints: ConstraintSet? = null

    override fun layout(): Int = R.layout.msg_include_gift_msg_sent

    override fun convertContent(holder: ViewHolder, entity: MsgGiftEntity, message: Message) {
        // The value line multiplies unit price by count, e.g. price 10 and buy_count 3 give
        // "价值：30钻石"; unit 0 means 钻石 and any other unit 金币.
        holder.setImage(R.id.msg_iv_gift_sent, entity.present_img)
                .setText(R.id.msg_tv_gift_name, entity.present_name)
                .setText(R.id.msg_tv_gift_count, "x${entity.buy_count}")
                .setText(R.id.msg_tv_spend_price, "价值：${entity.price * entity.buy_count}${if (entity.unit == 0) "钻石" else "金币"}")
    }

    override fun decorateContent(contentView: ConversationContentView, isOutgoing: Boolean, msg: Message) {
        // The cast yields null if the container is missing or its first child is not a
        // ConstraintLayout.
        val container = contentView.container?.get(0) as? ConstraintLayout
        getConstraints(container, isOutgoing)?.applyTo(container)
        // 针对右侧的tag背景形状，修改其方向
        contentView.findViewById<View>(R.id.iv_corner)!!.rotation = if (isOutgoing) 0F else 90F
        // The gift label leans -45 degrees on outgoing bubbles and 45 degrees on incoming ones.
        contentView.findViewById<View>(R.id.msg_tv_gift)!!.rotation = if (isOutgoing) -45F else 45F
    }

    /**
     * Returns the cached set for the direction, creating it from this container on first use;
     * incoming is only created when a container exists.
     */
    private fun getConstraints(container: ConstraintLayout?, isOutgoing: Boolean): ConstraintSet? {
        if (isOutgoing) {
            if (outgoingConstraints == null) {
                outgoingConstraints = ConstraintSet().apply {
                    clone(container)
                    setHorizontalBias(R.id.msg_tv_gift, 0.2F)
                }
            }
            return outgoingConstraints
        } else {
            if (incomingConstraints == null && container != null) {
                // The outgoing set is cloned first because once the incoming set is applied to
                // this view, a later clone would copy the mirrored layout.
                if (outgoingConstraints == null) {
                    outgoingConstraints = ConstraintSet().apply {
                        clone(container)
                        setHorizontalBias(R.id.msg_tv_gift, 0.2F)
                    }
                }
                incomingConstraints = ConstraintSet().apply {
                    clone(container)
                    // Mirrors the incoming layout: the image pins to the parent end, the name
                    // starts 12dp from the parent start, the corner moves to the end, and the gift
                    // label bias flips from 0.2 to 0.8.
                    connect(R.id.msg_iv_gift_sent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(R.id.msg_iv_gift_sent, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START)
                    connect(R.id.msg_tv_gift_name, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 12.dpToPx())
                    connect(R.id.iv_corner, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START)
                    connect(R.id.iv_corner, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    setHorizontalBias(R.id.msg_tv_gift, 0.8F)
                }
            }
            return incomingConstraints
        }
    }

    /**
     * Gift bubbles draw no shadow background.
     */
    override fun decorateShadow(shadowView: FrameLayout, isOutgoing: Boolean, msg: Message) {
        shadowView.setBackgroundColor(Color.TRANSPARENT)
    }
}
