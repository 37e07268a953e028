/*
 * Shows a full-server notice for a high-value gift. A caller passes the gift to addAnimation,
 * which stores the background flag and hands the gift to play; play fills the views and starts a
 * Lottie clip plus two delayed scale-ups. The Lottie listener drives the lifecycle. On start it
 * sets animating and shows the view; on end or cancel it forwards to the supplied callback, resets
 * both groups to zero scale and hides the view. The animating and inBackground flags are shared by
 * these paths, and visible() grants visibility only when inBackground is false.
 */
package com.xm98.chatroom.ui.animation.allplace

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.ui.animation.chatroom.GiftNumberWidget
import com.xm98.chatroom.ui.view.GroupExt
import com.xm98.common.router.Navigator
import com.xm98.core.util.loadAvatar
import com.xm98.core.util.loadImage
import com.xm98.core.widget.radius.RadiusImageView

/**
 * 全服通知 - 高价值礼物
 */
@SuppressLint("ViewConstructor")
class AllPlaceHighValueAnimationView(
    context: Context,
    val callback: AnimatorListenerAdapter

) : GiftNumberWidget(context) {

    init {
        // Inflating into this makes the layout's views children of this widget, so every later
        // findViewById lookup resolves against it; this must run before visible and initAnimator.
        View.inflate(context, R.layout.chat_gift_all_place_high_value, this)
        // 初始 隐藏view
        visible(false)
        // Starts both groups at zero scale so they can grow in from nothing when showAnimator
        // runs.
        initAnimator()
        // Cancel is routed to onAnimEnd too, so a cancelled clip notifies the callback, resets
        // scales and hides the view exactly like a finished one.
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                onAnimEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                onAnimStart(animation)

            }
        })
        // Tapping the notice opens the chat room from getChatRoomId, passing 3 and a source label
        // to the navigator.
        this.setOnClickListener {
            val chatRoomId = getChatRoomId()
            Navigator.getInstance().homeNavigator.startChatRoom(chatRoomId, 3, "高价值礼物动画")
        }
    }

    /**
     * 初始化动画数值
     */
    private fun initAnimator() {
        // Both groups are scaled relative to gift_content_layout; 0f, 0f collapses them on both
        // axes.
        findViewById<GroupExt>(R.id.group_gift)!!.setScale(findViewById(R.id.gift_content_layout)!!, 0f, 0f)
        findViewById<GroupExt>(R.id.group_user)!!.setScale(findViewById(R.id.gift_content_layout)!!, 0f, 0f)
    }


    /**
     * 开始动画
     */
    private fun showAnimator() {
        //礼物动画
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.setImageAssetsFolder("all_place_high_value_gift/images")
        // The image folder is set before the JSON is loaded, and the clip is reloaded on every
        // play.
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.setAnimation("all_place_high_value_gift/data.json")
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.playAnimation()
        //头像动画
        val userAnimator = ObjectAnimator.ofFloat(1f).apply {
            // The update listener below, not a target property, turns each animatedValue into the
            // group's scale; the 1000 ms delay lets the clip run for a second before the avatars
            // grow in.
            setTarget(findViewById<GroupExt>(R.id.group_user))
            startDelay = 1000L
        }
        userAnimator.start()
        userAnimator.addUpdateListener { animation ->
            findViewById<GroupExt>(R.id.group_user)!!.setScale(
                findViewById<ConstraintLayout>(R.id.gift_content_layout)!!,
                animation.animatedValue as Float, animation.animatedValue as Float
            )
        }
        //数目动画
        findViewById<TextView>(R.id.gift_count_layout)!!.setVisibility(View.GONE)
        val giftAnimator = ObjectAnimator.ofFloat(1f).apply {
            setTarget(findViewById<GroupExt>(R.id.group_gift))
            // Starts 200 ms after the avatar group (1200 vs 1000 ms), so the avatars appear first
            // and the gift and count follow.
            startDelay = 1200L
        }
        giftAnimator.start()
        giftAnimator.addUpdateListener { animation ->
            findViewById<TextView>(R.id.gift_count_layout)!!.setVisibility(View.VISIBLE)
            findViewById<GroupExt>(R.id.group_gift)!!.setScale(
                findViewById<ConstraintLayout>(R.id.gift_content_layout)!!,
                animation.animatedValue as Float, animation.animatedValue as Float
            )
        }
    }

    /**
     * Views are filled before the animations start, so the first visible frame already shows the
     * new gift and cur as the count.
     */
    override fun play(cur: Int) {
        fillView(mCurShowGift, cur)
        showAnimator()
    }

    /** 当前是否有动画正在播放 */
    private var animating = false

    /** 当前的内容是否在背景 */
    private var inBackground = false

    /** 当前是否有动画正在播放 */
    fun isAnimating(): Boolean {
        return animating
    }

    /**
     * Lets the caller override the flag that the Lottie start and end events otherwise maintain.
     */
    fun setAnimating(status: Boolean) {
        animating = status
    }

    private fun onAnimEnd(animation: Animator) {
        // The callback hears the end before this view resets, so at that moment the groups still
        // hold their last scale and the view is still shown.
        callback.onAnimationEnd(animation)
        recordPlayTime()
        animating = false
        /** 无动画 重置 */
        initAnimator()
        visible(false)
    }

    private fun onAnimStart(animation: Animator) {
        animating = true
        // A zero-delay post defers the visibility change to a later pass of the message loop, so
        // callback.onAnimationStart below runs before the view becomes visible.
        postDelayed({
            visible(true)
        }, 0)
        callback.onAnimationStart(animation)
    }

    /** 停止动画 */
    fun cancelAnimation() {
        // Cancelling the clip reaches onAnimEnd through the cancel listener, which resets scales
        // and hides the view; the flag is also cleared here.
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.cancelAnimation()
        animating = false
    }


    private fun playAnimator(gift: AllPlaceGift) {
        // Called while mCurShowGift still holds the previous gift, before the new one replaces it.
        isContinuousGift(gift)
        mCurShowGift = gift
        recordPlayTime()
        // mShownCount becomes the number fillView writes into the count text.
        play(mShownCount)
    }

    /**
     * 添加动画
     */
    fun addAnimation(gift: AllPlaceGift, inBack: Boolean) {
        // Stored first because visible() reads it when the clip's start event shows the view; true
        // keeps the view GONE.
        this.inBackground = inBack
        playAnimator(gift)
    }

    /**填充View*/
    private fun fillView(gift: AllPlaceGift, count: Int) {
        //礼物图标
        findViewById<ImageView>(R.id.chat_iv_gift_img)!!.loadImage(gift.icon)
        //头像和昵称
        val sendUser = gift.sendUser
        findViewById<RadiusImageView>(R.id.gift_iv_head)!!.loadAvatar(sendUser.photo)
        // A null nickname becomes an empty string rather than null text.
        findViewById<TextView>(R.id.gift_tv_userFrom)!!.text = sendUser.nick_name ?: ""

        findViewById<RadiusImageView>(R.id.gift_iv_toHead)!!.loadAvatar(gift.targetUser.photo)
        findViewById<TextView>(R.id.gift_tv_userTo)!!.text = gift.targetUser.nick_name ?: ""

        // The number is written here but stays hidden until the gift group's animator first
        // updates.
        findViewById<TextView>(R.id.gift_count_layout)!!.text = count.toString()
    }

    /**展示和隐藏布局*/
    fun visible(show: Boolean) {
        // Example: show=true with inBackground=true yields GONE, not INVISIBLE, so the hidden view
        // takes no layout space.
        this.visibility = if (show && !inBackground) View.VISIBLE else View.GONE
    }

    /**
     * Applies a new inBack at once instead of waiting for the next start or end event.
     */
    fun visible(show: Boolean, inBack: Boolean) {
        this.inBackground = inBack
        visible(show)
    }
}
