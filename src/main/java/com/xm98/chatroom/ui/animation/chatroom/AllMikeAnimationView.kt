/*
 * Shows the full-mic gift banner, which slides in from the right, plays a Lottie animation and
 * slides out to the left after 4 seconds. The Lottie view's visibility is shared state:
 * isAnimating reads it, and lottieCallback hides it on end before it notifies callback.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.bean.ChatRoomGift
import com.xm98.core.util.dpToPx
import com.xm98.core.util.loadImage

@SuppressLint("ViewConstructor")
class AllMikeAnimationView(context: Context, val callback: AnimatorListenerAdapter) : GiftNumberWidget(context) {

    private val lottieCallback = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.visibility = View.GONE
            // The Lottie view's animator is passed on; the end here comes from the Lottie view,
            // not from the slide animators.
            callback.onAnimationEnd(animation)
        }
    }

    /**
     * The target is captured on first use. When that first call ran the slide-in setup,
     * translationX is the screen width, so on a 1080px screen the banner leaves toward -1080.
     */
    private val disapearAnimator by lazy {
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, -translationX).apply {
            duration = 500
            startDelay = 4000
        }
    }

    init {
        inflate(context, R.layout.chat_gift_all_mike, this)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dpToPx(30f)
        layoutParams = params
    }

    /**
     *  播放全麦打赏动画
     */
    fun playAnimation(gift: ChatRoomGift) {
        // gift must be an AllPlaceGift, or the cast throws. A repeated gift while the banner is up
        // skips the slide-in and cancels the Lottie and exit animations so both restart below,
        // which delays the exit again.
        if (isContinuousGift(gift as AllPlaceGift) && isAnimating()) {
            findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.cancelAnimation()
            disapearAnimator.cancel()
        } else {
            mCurShowGift = gift
            playAnimation(mCurShowGift.icon, mCurShowGift.getNickName())
        }
        // Visibility is set on both paths so isAnimating reports true until lottieCallback hides
        // the view.
        findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.playAnimation()
        disapearAnimator.start()
        obtainImage(findViewById<LinearLayout>(R.id.gift_count_layout)!!, mShownCount)
        recordPlayTime()
    }

    /**
     * Only lottieCallback sets GONE, so any other visibility, INVISIBLE included, counts as
     * animating.
     */
    fun isAnimating(): Boolean {
        return findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.visibility != View.GONE
    }

    /**
     *  显示礼物信息
     */
    private fun playAnimation(giftIcon: String, sendName: String) {
        findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.chat_all_mike_lottie)!!.addAnimatorListener(lottieCallback)
        // The banner starts one screen width to the right and slides to 0 in 500ms.
        translationX = ScreenUtils.getScreenWidth().toFloat()
        clearAnimation()
        animate().translationX(0f).setDuration(500).start()
        findViewById<TextView>(R.id.chat_all_mike_tv_content)!!.text = Html.fromHtml(String.format("感谢 <font color='#f3bd2c'>%s</font> 老板的全麦打赏", sendName))
        findViewById<ImageView>(R.id.chat_all_mike_iv_gift)!!.loadImage(giftIcon)
    }

}
