/*
 * Renders a chat-room topic card and forwards its taps to a TopicCallback; the card never changes
 * its own content in response to a tap. Each constructor inflates the same layout and wires the
 * close button, the waiting-count label, the next-topic area and the whole card to callback
 * methods. showCard fills in the topic, then either shows a placeholder or defers to updateTopic.
 * Both paths go through viewState, which holds the shared enable, alpha and visibility rules.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.SpanUtils
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.common.SensorsEventTracker
import com.xm98.common.dialog.PickDialog
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.core.util.loadImage
import com.xm98.core.util.setRoundBackground
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.core.widget.radius.RadiusTextView

class TopicCard : ConstraintLayout {

    /**
     * Null until setCallback is called; every click handler uses a safe call, so taps before then
     * do nothing.
     */
    private var callback: TopicCallback? = null
    /**
     * Set by showCard and cleared on detach, so curTopicID reads null once the card leaves the
     * window.
     */
    private var mTopicId: String? = null
    /**
     * Holds the last waitingNextCount passed to updateTopic; it can be read from outside but is
     * written only there.
     */
    var waitNum = 0
        private set

    constructor(context: Context?) : super(context!!) {
        View.inflate(context, R.layout.chat_room_topic_card, this)
        findViewById<RadiusTextView>(R.id.topic_tv_close)!!.setSingleClick {
            showCloseDialog()
        }
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.setSingleClick {
            callback?.next()
        }
        findViewById<View>(R.id.topic_tv_next_clickView)!!.setSingleClick {
            callback?.onNextTopicClick()
            SensorsEventTracker.getInstance().trackEvent("clicktopicnext")
        }
        //整卡点击
        setSingleClick {
            callback?.onCardTap()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTopicId = null
    }

    fun setCallback(callback: TopicCallback) {
        this.callback = callback
    }

    val curTopicID: String? get() = mTopicId

    private fun showCloseDialog() {
        // Only the positive button invokes onCloseConfirmed and dismisses; the card itself is not
        // hidden here.
        PickDialog.build(context, 0)
            .setContent("关闭后，已选择的话题将被清除哦，是否确认关闭话题卡？")
            .setPositiveButton("确认关闭") {
                callback?.onCloseConfirmed()
                it.dismiss()
            }
            .show()
    }

    fun showCard(
        isHost: Boolean,
        topic: ChatRoomTopic,
        waitingTopic: Int,
        nextTopicWantToChatNum: Int
    ) {
        setVisible(true)
        setRoundBackground(ChatRoomHelper.getRoomType(), dpToPx(10))
        mTopicId = topic.id
        val tvClose = findViewById<RadiusTextView>(R.id.topic_tv_close)
        tvClose!!.setVisible(isHost)
        val ivHead = findViewById<RadiusImageView>(R.id.topic_iv_head)
        // The user image loads even when the topic has no id.
        ivHead!!.loadImage(topic.user_image)
        // A null or empty id shows the placeholder, and viewState runs with noMore and empty,
        // which disables and hides the label and divider; the 0.5 alpha must come after viewState
        // because viewState resets it to 1.0.
        if (mTopicId.isNullOrEmpty()) {
            viewState(isHost, true, empty = true)
            val tvTopic = findViewById<TextView>(R.id.topic_tv_topic)
            tvTopic!!.alpha = 0.5f
            tvTopic!!.text = "点这里添加想聊的话题哦~"
        } else {
            findViewById<TextView>(R.id.topic_tv_topic)!!.text = topic.content
            updateTopic(isHost, waitingTopic, nextTopicWantToChatNum)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        View.inflate(context, R.layout.chat_room_topic_card, this)
        findViewById<RadiusTextView>(R.id.topic_tv_close)!!.setSingleClick {
            showCloseDialog()
        }
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.setSingleClick {
            callback?.next()
        }
        findViewById<View>(R.id.topic_tv_next_clickView)!!.setSingleClick {
            callback?.onNextTopicClick()
            SensorsEventTracker.getInstance().trackEvent("clicktopicnext")
        }
        setSingleClick {
            callback?.onCardTap()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.chat_room_topic_card, this)
        findViewById<RadiusTextView>(R.id.topic_tv_close)!!.setSingleClick {
            showCloseDialog()
        }
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.setSingleClick {
            callback?.next()
        }
        findViewById<View>(R.id.topic_tv_next_clickView)!!.setSingleClick {
            callback?.onNextTopicClick()
            SensorsEventTracker.getInstance().trackEvent("clicktopicnext")
        }
        setSingleClick {
            callback?.onCardTap()
        }
    }

    /**
     * With releaseSize 5 and waitingNextCount 3 this shows "5条待聊" and "下个话题： 3人感兴趣" with the 3 in
     * bold; a waitingNextCount of 0 or below counts as no more and keeps viewState's "没有了" text.
     */
    fun updateTopic(isHost: Boolean, releaseSize: Int, waitingNextCount: Int) {
        this.waitNum = waitingNextCount
        val noMore = waitingNextCount < 1
        viewState(isHost, noMore)
        if (noMore) return
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.text = "%s条待聊".format(releaseSize)
        findViewById<Group>(R.id.topic_next_group)!!.setVisible(waitingNextCount > 0)
        SpanUtils.with(findViewById<TextView>(R.id.topic_tv_next))
            .append("下个话题： ")
            .append(waitingNextCount.toString()).setBold()
            .setForegroundColor(getViewColor(R.color.colorTextPrimary))
            .append("人感兴趣").create()
    }

    /**
     * Each call resets the topic text to full opacity, so a caller that wants a dimmed topic must
     * set alpha afterwards.
     */
    private fun viewState(isHost: Boolean, noMore: Boolean, empty: Boolean = false) {
        findViewById<TextView>(R.id.topic_tv_topic)!!.alpha = 1.0f
        // Unless the viewer is host and topics are waiting, the label is dimmed to 0.3 and
        // disabled; a non-host still sees the count.
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.alpha = if (noMore || !isHost) {
            0.3f
        } else {
            1.0f
        }
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.isEnabled = !noMore && isHost
        // Only hosts get the arrow, in the top drawable slot; passing 0 leaves that slot empty for
        // others.
        findViewById<TextView>(R.id.topic_tv_switchNext)!!
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (isHost) {
                    R.mipmap.chat_topic_waiting_arrow
                } else {
                    0
                },
                0,
                0
            )
        findViewById<Group>(R.id.topic_next_group)!!.setVisible(!noMore)
        if (noMore) {
            findViewById<TextView>(R.id.topic_tv_switchNext)!!.text = "没有了"
        }
        // Empty mode hides the divider and the label entirely, on top of the disabled state set
        // above.
        findViewById<View>(R.id.topic_divider_vertical)!!.setVisible(!empty)
        findViewById<TextView>(R.id.topic_tv_switchNext)!!.setVisible(!empty)
    }

    interface TopicCallback {
        fun next()
        fun onCardTap()
        fun onNextTopicClick()
        fun onCloseConfirmed()
    }
}
