/*
 * After a gift's SVGA clip is parsed, builds a banner with the sender's avatar, royal icon and
 * name. It attaches the banner near the bottom of the host activity's content view and hands it to
 * AnimateRunnable. The runnable slides the banner over the clip's duration and then detaches both
 * the banner and this view.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContentView
import com.xm98.core.util.loadImage
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.core.widget.radius.RadiusLinearLayout

class RoyalEnterSVGAView(context: Context) : SVGAView(context) {

    override fun onAnimationParseComplete(gift: AllPlaceGift, videoItemDuration: Int) {
        //创建容器
        val container = RadiusLinearLayout(context).apply {
            gravity = Gravity.CENTER
            // Starts the banner off-screen to the right so it isn't seen in its final spot before
            // the runnable sets its own start offset.
            translationX = ScreenUtils.getScreenWidth().toFloat()
            with(delegate) {
                setBackgroundColor(Color.parseColor("#5800FF"), 0)
                setTopLeftRadius(35.dpToPx())
                setBottomLeftRadius(35.dpToPx())
            }
        }
        //头像
        val ivAvatarSize = 38.dpToPx()
        val ivAvatar = RadiusImageView(container.context).apply {
            setOval(true)
            borderColor = Color.WHITE
            borderWidth = 2.dpToPx().toFloat()
            layoutParams = LinearLayout.LayoutParams(ivAvatarSize, ivAvatarSize).apply {
                val margin = 4.dpToPx()
                setMargins(margin, margin, margin, margin)
            }
            scaleType = ImageView.ScaleType.CENTER
        }
        container.addView(ivAvatar)

        //标志
        val ivFlag = ImageView(container.context).apply {
            layoutParams = LinearLayout.LayoutParams(23.dpToPx(), 25.dpToPx()).apply {
                leftMargin = 4.dpToPx()
                rightMargin = 4.dpToPx()
            }
            scaleType = ImageView.ScaleType.CENTER
        }
        container.addView(ivFlag)

        //文字
        val txMsg = TextView(container.context).apply {
            textSize = 15f
            setTextColor(Color.WHITE)
        }
        container.addView(txMsg)

        //星星
        val txStar = ImageView(container.context).apply {
            setImageResource(R.mipmap.chat_royal_enter_animation_star)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = 6.dpToPx()
                rightMargin = 40.dpToPx()
                topMargin = 3.dpToPx()
                gravity = Gravity.TOP
            }
        }
        container.addView(txStar)

        val u = gift.sendUser
        ivAvatar.loadImage(u.photo)
        ivFlag.loadImage(u.royalIcon)
        // The nickname is followed by a fixed phrase, and Html.fromHtml turns the font tag into
        // yellow text.
        txMsg.text = Html.fromHtml("${u.nick_name}  <font color=#FFEC00>驾到</font>")

        //添加到页面内容布局
        (context as? Activity)?.also { activity ->
            activity.getContentView()?.let {
                // -2 is WRAP_CONTENT, so the banner sizes to its children. If the context is not
                // an Activity or has no content view, the banner is never attached.
                val lp = FrameLayout.LayoutParams(-2, -2)
                lp.gravity = Gravity.CENTER or Gravity.BOTTOM
                lp.bottomMargin = 97.dpToPx()
                // The banner is attached before the runnable is posted because the runnable reads
                // measured widths. The banner is passed as both layout and container, so it slides
                // twice its own width each way.
                it.addView(container, lp)
            }
        }

        //开启动画
        container.post(
            AnimateRunnable(
                container,
                this,
                videoItemDuration,
                container
            )
        )
    }

}
