/*
 * Shows a full-server notice that a user's level went up. The Lottie clip is configured and its
 * listener installed once at construction. Each playAnimator call fills the avatar and an HTML
 * message, then plays the clip. Start, end and cancel of the clip are forwarded to the supplied
 * callback, with cancel reported as an end. The avatar and text begin at zero scale and grow to
 * full size 1500 ms after playback starts.
 */
package com.xm98.chatroom.ui.animation.allplace

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.LottieAnimationView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceLevelUp
import com.xm98.core.util.getContextColor
import com.xm98.core.util.loadAvatar
import com.xm98.core.widget.radius.RadiusImageView

/**
 * @description 全服通知 - 用户等级提升
 */
@SuppressLint("ViewConstructor")
class AllPlaceLevelUpAnimationView(context: Context, val callback: AnimatorListenerAdapter) :
    ConstraintLayout(context) {


    init {
        View.inflate(context, R.layout.level_up_all_place_animation, this)
        val lottie = findViewById<LottieAnimationView>(R.id.lottieView)
        // The assets folder and animation JSON are set once here, so repeated playAnimator calls
        // replay the same loaded clip.
        lottie!!.setImageAssetsFolder("all_place_level_up/images")
        findViewById<LottieAnimationView>(R.id.lottieView)!!.setAnimation("all_place_level_up/data.json")
        findViewById<LottieAnimationView>(R.id.lottieView)!!.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                // Calls this adapter's own onAnimationEnd, so the callback sees a cancel as an
                // ordinary end.
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                callback.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                callback.onAnimationStart(animation)
            }
        })
    }

    /**
     * 播放动画
     *
     */
    fun playAnimator(levelUp: AllPlaceLevelUp) {
        findViewById<RadiusImageView>(R.id.level_up_iv_avatar)!!.loadAvatar(levelUp.headPhoto)
        // Inserted as the font color value for the nickname and room name in the HTML below.
        val mainThemeColor = context.getContextColor(R.color.colorPrimaryLight)
        // 超过 5 个字符时截断并追加省略号
        val truncateString: (String?) -> String? = {
            when {
                it == null -> {
                    null
                }
                // Example: a seven-character name becomes its first five characters plus "..."; a
                // name of exactly five stays whole. Length counts UTF-16 chars, so a surrogate
                // pair counts as two.
                it.length > 5 -> {
                    it.substring(0, 5) + "..."
                }
                else -> {
                    it
                }
            }
        }

        val nickname = truncateString(levelUp.nickName)
        val chatroomName = truncateString(levelUp.chatroomName)

        var type = ""
        // Only levelType 1 and 3 get a label; any other value, such as 2, leaves type empty, and
        // the brackets show just the level name.
        if (levelUp.levelType == 1) {
            type = "财富"
        }
        if (levelUp.levelType == 3) {
            type = "魅力"
        }
        // A null or empty chatroomId selects the shorter message without the room name; otherwise
        // the truncated room name sits between the nickname and the level.
        val content =
            if (levelUp.chatroomId.isNullOrEmpty()) "恭喜<font color='$mainThemeColor'><b> $nickname</b></font> 荣升" +
                    "<font style='bold'><b> 「${type}等级${levelUp.levelName}」</b></font> 等级" else
                "恭喜<font color='$mainThemeColor'><b> $nickname</b></font> 在" +
                        "<font color='$mainThemeColor'><b> $chatroomName </b></font>" +
                        " 荣升 <font style='bold'><b> 「${type}等级${levelUp.levelName}」</b></font>等级"

        // Legacy mode with no image getter or tag handler parses the font color and b tags into
        // styled spans.
        findViewById<TextView>(R.id.level_up_tv_content)!!.text =
            HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        findViewById<LottieAnimationView>(R.id.lottieView)!!.playAnimation()
        // Scaling to zero right after playAnimation hides the text and avatar while the clip
        // opens.
        findViewById<TextView>(R.id.level_up_tv_content)!!.scaleX = 0f
        findViewById<TextView>(R.id.level_up_tv_content)!!.scaleY = 0f
        findViewById<RadiusImageView>(R.id.level_up_iv_avatar)!!.scaleX = 0f
        findViewById<RadiusImageView>(R.id.level_up_iv_avatar)!!.scaleY = 0f
        // After 1500 ms both views grow back to full size with the default ViewPropertyAnimator
        // duration.
        postDelayed({
            findViewById<TextView>(R.id.level_up_tv_content)!!.animate().scaleX(1f).scaleY(1f).start()
            findViewById<RadiusImageView>(R.id.level_up_iv_avatar)!!.animate().scaleX(1f).scaleY(1f).start()
        }, 1500)
    }
}
