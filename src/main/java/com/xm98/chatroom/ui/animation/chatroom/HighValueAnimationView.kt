/*
 * Shows a banner for a valuable gift: a Lottie animation plays, a card with sender, receiver, gift
 * icon and combo count fades in after alphaDelay, and both fade out after a further delay.
 * addAnimation queues gifts; each showAnimator call takes the newest, runs the inherited combo
 * check, fills the card and starts the animations. The hide animator's end callback hides the view
 * and records the play time for the next combo check.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.core.util.getActivity
import com.xm98.core.util.loadImage
import com.xm98.core.widget.radius.RadiusImageView
import java.util.LinkedList

class HighValueAnimationView @JvmOverloads constructor(
    context: Context
) : GiftNumberWidget(context) {

    init {
        // Starts hidden with the content card transparent so playAnimator can fade it in.
        inflate(context, R.layout.chat_gift_high_value, this)
        visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.gift_content_layout)!!.alpha = 0f
    }

    /**
     * 内容渐显的延迟，也计入隐藏动画的延迟
     */
    var alphaDelay = 500L

    /**
     * 填充view
     */
    private fun fillView(giftData: AllPlaceGift, count: Int) {
        val user = giftData.sendUser
        // 设置头像
        findViewById<RadiusImageView>(R.id.gift_iv_head)!!.loadImage(user.photo)
        // 设置 from
        findViewById<TextView>(R.id.gift_tv_userFrom)!!.text = giftData.chatRoomName
        // 设置 to
        var fromNickName = user.nick_name ?: ""
        // Nicknames longer than four characters are cut to four plus "...", so a seven-letter name
        // keeps its first four letters; a null sender nickname becomes empty.
        if (fromNickName.length > 4) {
            fromNickName = fromNickName.substring(0, 4) + "..."
        }
        var toNickName = giftData.targetUser.nick_name
        if (toNickName.length > 4) {
            toNickName = toNickName.substring(0, 4) + "..."
        }

        // Only the connecting words and gift name are wrapped in white font tags; the nicknames
        // keep the TextView's own color.
        findViewById<TextView>(R.id.gift_tv_userTo)!!.text = Html.fromHtml(
            "$fromNickName<font color='#ffffff'>老板打赏给 </font>$toNickName<font color='#ffffff'>的${giftData.name}</font>"
        )
        // iv图片
        findViewById<ImageView>(R.id.chat_iv_gift_img)!!.loadImage(giftData.icon)

        // 礼物数量
        obtainImage(findViewById<LinearLayout>(R.id.gift_count_layout)!!, count)
    }

    /**
     * 播放动画
     */
    private fun playAnimator() {
        visibility = View.VISIBLE
        // Resets alpha because the previous hide animation faded this view to 0.
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.alpha = 1f
        // gif 资源文件夹
        val assetFolderPath = if (mCurShowGift.displayType > 1) {
            // displayType above 1 picks the high-value assets and a 1000 ms content delay; any
            // other value picks the medium assets and 500 ms.
            alphaDelay = 1000L
            "high_value_gift"
        } else {
            alphaDelay = 500L
            "medium_value_gift"
        }
        // 展示 lottie 资源
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.imageAssetsFolder = "$assetFolderPath/images"
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.setAnimation("$assetFolderPath/data.json")
        // 播放 lottie 动画
        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.playAnimation()
        // 延迟后渐显内容布局
        findViewById<ConstraintLayout>(R.id.gift_content_layout)!!.animate().alpha(1f).setStartDelay(alphaDelay)
            .start()
    }

    // 动画队列
    private val giftQueue = LinkedList<AllPlaceGift>()

    // 隐藏动画
    private val hideAnimatorLazy: Lazy<ObjectAnimator> = lazy {
        // Built on first use and reused for every later gift; it fades only the Lottie view, while
        // the content card is made transparent at once when it starts.
        ObjectAnimator.ofFloat(findViewById<LottieAnimationView>(R.id.gift_iv_animation), View.ALPHA, 0f).apply {
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        findViewById<ConstraintLayout>(R.id.gift_content_layout)!!.alpha = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Timestamps the banner's end, so the 10 s combo window runs from when it
                        // disappeared.
                        recordPlayTime()
                        visibility = View.GONE
                        findViewById<LottieAnimationView>(R.id.gift_iv_animation)!!.cancelAnimation()
                    }
                }
            )
        }
    }

    /**
     * 加入动画队列
     */
    fun addAnimation(gift : AllPlaceGift) {
        // The queue is read from its tail, so the gift added last plays first.
        giftQueue.add(gift)
    }

    /**
     * 通知队列中有item，展示动画
     */
    fun showAnimator() {
        // 页面已销毁时不播放
        if (getActivity()!!.isDestroyed) return
        // 从队列尾部取出
        val gift = giftQueue.pollLast() ?: return
        // 判断是否连击
        isContinuousGift(gift)
        // Assigned only after isContinuousGift, so the combo check compares against the previously
        // shown gift; super.play then runs the base class's empty playAnimator(count) hook, not
        // this class's private playAnimator().
        mCurShowGift = gift
        // 播放父类动画
        super.play(mShownCount)

        //更新ui

        fillView(mCurShowGift, mShownCount)
        // 更新ui完，执行动画
        playAnimator()
        // 设置延迟一定时间后移出隐藏动画
        hideAnimator.startDelay = 3000+alphaDelay
        // The delay uses the alphaDelay that playAnimator just set: 3500 ms for medium, 4000 ms
        // for high value.
        hideAnimator.start()
    }

    /**
     * True when showAnimator would find no queued gift.
     */
    val isEmpty get()= giftQueue.isEmpty()

    /**
     * 移出动画
     */
    private val hideAnimator by hideAnimatorLazy
}
