/*
 * Shows one chat-room expression message, either as a plain loaded image or as a game expression
 * (morra, dice, draw, tiger) that animates briefly and then settles on a static result picture.
 * showEntity plays the animation and posts animationDelayDelegate after 2000 ms, which runs
 * restoreExpression to stop the animation and draw the result through showExpression. display does
 * the same and also posts hideDelayDelegate to hide the view after 3000 ms. currentEntity is
 * shared state read by the delayed restore and the result drawing, and cancelDelayedActions drops
 * both pending runnables.
 */
package com.xm98.chatroom.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.CycleInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ImageUtils
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.Expression
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.common.app.App
import com.xm98.common.config.AppConfig
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getIntOrDefault
import com.xm98.core.util.getViewDrawable
import com.xm98.core.util.loadImage
import com.xm98.core.util.setVisible
import java.io.File

/**
 * 展示表情的view
 */
class ItemExpressionView : LottieAnimationView {

    //当前播放的表情
    private var currentEntity: MsgChatRoomExpressionEntity? = null

    //动画延时结束后的回调 同理设置默认表情图标
    private val animationDelayDelegate: Runnable by lazy {
        // Because the delegate is lazy, the same Runnable instance is reused each time, which lets
        // removeCallbacks find and cancel an earlier post.
        Runnable { restoreExpression() }
    }

    //整个表情隐藏回调
    private val hideDelayDelegate: Runnable by lazy { Runnable { setVisible(false) } }

    constructor(context: Context?) : super(context)


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 根据表情类型 播放表情动画
     * @param entity 表情消息
     */
    private fun playExpressionAnimation(entity: MsgChatRoomExpressionEntity) {
        // A type matching none of the branches leaves the current image untouched.
        val type = entity.emojiType
        when {
            //播放帧动画
            type == Expression.MORRA -> {
                val drawable = getViewDrawable(R.drawable.anim_chat_room_morra) as AnimationDrawable
                setImageDrawable(drawable)
                drawable.start()
            }
            //设置图标 同时造成一个摇晃的视觉效果
            type == Expression.DRAW -> {
                // The view rotates from 0 to -15 degrees, and CycleInterpolator(3f) makes it swing
                // back and forth three times within 2000 ms, the same delay showEntity waits
                // before restoring.
                val animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -15f).setDuration(2000)
                setImageResource(R.mipmap.chat_room_ic_draw)
                animator.interpolator = CycleInterpolator(3f)
                // Width is still 0 before the first layout, so a 25 dp size is used instead to
                // place the pivot.
                val widthPx = if (width == 0) {
                    dpToPx(25).toFloat()
                } else {
                    width.toFloat()
                }
                //旋转的xy坐标
                pivotX = widthPx * 0.5f
                // The pivot sits one width down from the top, which is the bottom centre for a
                // square view, so the icon rocks around its base.
                pivotY = widthPx * 1.0f
                animator.start()
            }
            //播放帧动画
            type == Expression.DICE -> {
                val drawable = getViewDrawable(R.drawable.anim_chat_room_dice) as AnimationDrawable
                setImageDrawable(drawable)
                drawable.start()

            }
            //播放一个动画
            type == Expression.TIGER -> {
                setImageAssetsFolder("anim/chat_room/tiger/images")
                setAnimation("anim/chat_room/tiger/data.json")
                playAnimation()
            }
        }
    }


    /**
     * 恢复默认图标
     */
    private fun restoreExpression() {
        // This stops both the Lottie animation used by the tiger and any frame animation left by
        // morra or dice before the static result is drawn.
        cancelAnimation()
        val drawable = drawable
        if (drawable is AnimationDrawable) drawable.stop()
        currentEntity?.let {
            // The message's result string is passed as the level, with 1 as the default given to
            // getIntOrDefault, and emojiType must be non-null here.
            showExpression(it.emojiType!!, it.result.getIntOrDefault(1))
        }
    }


    /**
     * 展示一个表情
     */
    fun display(entity: MsgChatRoomExpressionEntity) {
        showEntity(entity)
        // The hide callback is removed before it is posted again, so each new display restarts the
        // full 3000 ms instead of hiding early.
        removeCallbacks(hideDelayDelegate)
        postDelayed(hideDelayDelegate, 3000)
    }

    /**
     * 取消所有延时操作
     */
    fun cancelDelayedActions() {
        removeCallbacks(animationDelayDelegate)
        removeCallbacks(hideDelayDelegate)
    }

    /**
     * 展示表情内容
     * @param entity 表情消息
     */
    fun showEntity(entity: MsgChatRoomExpressionEntity) {
        setVisible(true)
        //表情为小表情
        if (entity.emojiType == Expression.NORMAL) {
            // A restore still pending from an earlier game expression is cancelled so it cannot
            // replace this plain image.
            removeCallbacks(animationDelayDelegate)
            loadImage(entity.url)
            return
        } else {
            currentEntity = entity
            removeCallbacks(animationDelayDelegate)
            // Messages already marked as played skip the animation; nothing in this view sets that
            // flag.
            if (entity.isPlayed) {
                //如果播放过 则直接设置表情内容
                restoreExpression()
            } else {
                //播放动画
                playExpressionAnimation(entity)
                //设置动画延时回调
                postDelayed(animationDelayDelegate, 2000)
            }
        }
    }

    /**
     * For morra, dice and draw, value selects the level of a level-list drawable, while the tiger
     * result is built from the comma-separated names in currentEntity.result.
     */
    private fun showExpression(type: String, value: Int) {
        //老虎机
        if (type == Expression.TIGER) {
            currentEntity?.result?.let { result ->
                val names = result.split(",")
                val drawableResIds = IntArray(3)
                // At most three names are mapped to drawable ids; slots without a name keep 0.
                for (index in 0 until Math.min(names.size, 3)) {
                    drawableResIds[index] = resources.getIdentifier(
                        "chat_room_ic_tiger_" + names[index],
                        "drawable",
                        App.requireInstance().packageName
                    )
                }
                // The composed picture is cached by path in imageUrl and is rebuilt only when that
                // path is empty or the file is gone.
                if (TextUtils.isEmpty(currentEntity?.imageUrl) || !File(currentEntity?.imageUrl).exists()) {
                    currentEntity?.imageUrl = composeTigerImage(drawableResIds)
                }
                setImageBitmap(BitmapFactory.decodeFile(currentEntity?.imageUrl))
            }
        } else {
            when (type) {
                //猜拳
                Expression.MORRA -> {
                    setImageResource(R.drawable.chat_morra_level_drawable)
                    setImageLevel(value)
                }
                Expression.DICE -> {
                    setImageResource(R.drawable.chat_dice_level_drawable)
                    setImageLevel(value)
                }
                Expression.DRAW -> {
                    setImageResource(R.drawable.chat_draw_level_drawable)
                    setImageLevel(value)
                }
            }
        }
    }

    /**
     * 在老虎机背景上合成结果图标 保存为图片并返回路径
     */
    private fun composeTigerImage(icons: IntArray): String? {
        // The tiger path always passes an array of three, so this guard does not trigger from
        // there.
        if (icons.isEmpty()) return null
        val positionX: FloatArray = floatArrayOf(27f, 48f, 69f)
        val positionY = 57f
        var bg: Bitmap? = null
        var canvas: Canvas? = null
        var paddingX = 0f
        var paddingY = 0f
        // The background is decoded and placed on a square canvas only on the first pass; for a
        // 100×80 source, max is 100, paddingX is 0 and paddingY is 10, so the source is centred
        // vertically.
        for (index in 1..icons.size) {
            if (bg == null) {
                val source: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.chat_room_bg_tiger)
                val max = Math.max(source.width, source.height)
                paddingX = (max - source.width) / 2f
                paddingY = (max - source.height) / 2f
                bg =
                    Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_4444)
                canvas = Canvas(bg)
                canvas.drawBitmap(source, paddingX, paddingY, null)
            }
            // Ids that cannot be decoded give null and are skipped, leaving that slot empty.
            val icon: Bitmap? = BitmapFactory.decodeResource(resources, icons[index - 1])
            if (icon != null && !icon.isRecycled && canvas != null) {
                // Icons land at x offsets 27, 48 and 69 and y 57, shifted by the same padding as
                // the background.
                canvas.drawBitmap(icon, paddingX + positionX[index - 1], paddingY + positionY, null)
            }
        }
        canvas?.save()
        // The current time in milliseconds keeps each saved file name distinct.
        val path = "${AppConfig.imageDir}pick_${System.currentTimeMillis()}.png"
        ImageUtils.save(bg, path, Bitmap.CompressFormat.PNG)
        return path
    }

}
