/*
 * Banner view that announces a user's royal promotion across the whole site. Construction inflates
 * the layout and relays the Lottie animation's start and end events to the supplied callback.
 * playAnimation then fills in the avatar, the highlighted message, the level name and the icon
 * before it starts that Lottie animation. When the notification carries a chat room id, the whole
 * banner becomes clickable and opens that room.
 */
package com.xm98.chatroom.ui.animation.allplace

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceNotifyRoyal
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContextColor
import com.xm98.core.util.loadAvatar
import com.xm98.core.util.loadImage

import kotlinx.android.synthetic.main.user_widget_global_notify_royal.view.*

@SuppressLint("ViewConstructor")
class GlobalNotifyRoyalView(context: Context, val callback: AnimatorListenerAdapter) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.user_widget_global_notify_royal, this)
        // A cancel is sent through this object's own onAnimationEnd, so callback sees a cancelled
        // animation as an end.
        user_lav_global_notify_royal.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                callback.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                callback.onAnimationStart(animation)
            }
        })
        // The banner takes the full parent width and a fixed 170dp height.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dpToPx(170))
    }

    fun playAnimation(globalNotifyRoyal: AllPlaceNotifyRoyal) {
        // 加载头像
        user_riv_global_royal_avatar.loadAvatar(globalNotifyRoyal.headPhoto)
        // 设置消息内容
        val highLightColor = context.getContextColor(R.color.colorPrimary)
        // Both names are cut to five characters plus "...", so a seven-letter nickname shows its
        // first five letters and then the ellipsis.
        val name = NicknameTruncator(globalNotifyRoyal.nickName)
        val chatRoomName = NicknameTruncator(globalNotifyRoyal.chatroomName)
        val span = SpanUtils().append("恭喜 ").append(name.toString()).setForegroundColor(highLightColor)
        // With a null or empty room id, the text leaves out the room and no click listener is
        // attached.
        if (globalNotifyRoyal.chatroomId.isNullOrEmpty()) {
            span.append(" 开通pick语音 ")
        } else {
            span.append(" 在").append(chatRoomName.toString()).setForegroundColor(highLightColor).append(" ")
            setOnClickListener(ChatRoomJumpListener(globalNotifyRoyal))
        }
        user_tv_global_royal_content.text = span.create()
        // 设置等级信息
        user_tv_global_royal_name.text = SpanUtils().append(" 荣升 [${globalNotifyRoyal.levelName}]").create()
        user_iv_global_royal_icon.loadImage(globalNotifyRoyal.iconUrl)
        // 播放动画
        user_lav_global_notify_royal.playAnimation()
    }
}
