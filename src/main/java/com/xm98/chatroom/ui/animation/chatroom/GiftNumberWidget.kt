/*
 * Draws a gift count as a row of digit images and tracks whether consecutive gifts form a combo.
 * isContinuousGift compares the incoming gift with mCurShowGift and with lastPlayTime, then either
 * adds to or resets mShownCount, so a subclass must call it before assigning the new gift. play
 * and recordPlayTime both set lastPlayTime, and obtainImage fills a caller-supplied layout from a
 * reused pool of ImageViews.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getActivity
import com.xm98.core.util.loadImage
import kotlin.math.pow

/**
 * 描述：礼物数量控件
 * 相同礼物连击时叠加计数显示
 */
open class GiftNumberWidget @JvmOverloads constructor(
        context: Context
) : ConstraintLayout(context) {
    /** 数字图片 */
    private val imgList = arrayListOf<ImageView>(
            ImageView(context), ImageView(context),
            ImageView(context), ImageView(context)
    )

    /** 已展示的礼物数量*/
    var mShownCount = 0

    /** 上一条播放的时间*/
    private var lastPlayTime = 0L

    /** 连击2个gift item的时间要小于 continuousWindow 才算连击*/
    private val continuousWindow = 10_000L


    /**
     * 获取数字image
     */
    private fun getNumIcon(index: Int) = when (index) {
        // Digits 1 to 9 map to their own icons; 0 and any other value fall through to the zero
        // icon.
        1 -> R.mipmap.chat_room_gift_icon_1
        2 -> R.mipmap.chat_room_gift_icon_2
        3 -> R.mipmap.chat_room_gift_icon_3
        4 -> R.mipmap.chat_room_gift_icon_4
        5 -> R.mipmap.chat_room_gift_icon_5
        6 -> R.mipmap.chat_room_gift_icon_6
        7 -> R.mipmap.chat_room_gift_icon_7
        8 -> R.mipmap.chat_room_gift_icon_8
        9 -> R.mipmap.chat_room_gift_icon_9
        else -> R.mipmap.chat_room_gift_icon_0
    }


    /**
     * 判断当前礼物是否与正在展示的一致
     */
    open fun isContinuousGift(gift: AllPlaceGift): Boolean {
        // 条件1： 与上一条点击的gift Item一致
        val isSameItem = gift == curDisplayGift()
        // 条件2： 与上一条点击的gift Item的时间小于10s
        val inTime = System.currentTimeMillis() - lastPlayTime < continuousWindow
        // 条件3： 不是中奖

        val high = isSameItem && inTime && !gift.is_hit
        // A combo needs the same gift, less than 10000 ms since lastPlayTime and is_hit false; it
        // accumulates, so shown 3 plus a gift of count 5 gives 8.
        if (high) {
            mShownCount += gift.count
        } else {
            // Any other case restarts the count at this gift's own count.
            mShownCount = gift.count
        }
        return high
    }

    /**
     * 当前展示的gift，未设置时返回 null
     */

    fun curDisplayGift(): AllPlaceGift? {
        // Checking initialization lets callers get null instead of an exception before the first
        // gift is assigned.
        return if (::mCurShowGift.isInitialized) {
            mCurShowGift
        } else {
            null
        }
    }

    /**
     * 记录播放结束的时间
     */
    fun recordPlayTime() {
        lastPlayTime = System.currentTimeMillis()
    }

    /**
     * 不再连击即重新计数
     */
    fun recount() {
        mShownCount = 0
    }


    /**
     * 要显示的 gift
     */
    lateinit var mCurShowGift: AllPlaceGift
    /**
     * 播放动画
     */
    open fun play(count: Int) {
        // Without a live host activity nothing plays and lastPlayTime keeps its old value.
        if (getActivity() == null || getActivity()!!.isDestroyed) {
            return
        }
        lastPlayTime = System.currentTimeMillis()
        playAnimator(count)
    }

    /**
     * 播放动画
     */
    open fun playAnimator(count: Int) {}


    /**
     * 获取聊天室id
     */
    fun getChatRoomId(): String? {
        // Falls back to an empty string, not null, when no gift has been shown yet.
        return if (curDisplayGift() != null) {
            curDisplayGift()!!.chatRoomId
        } else {
            ""
        }
    }

    /**
     * 获取聊天室名称
     */
    fun getChatRoomName(): String? {
        return if (curDisplayGift() != null) {
            curDisplayGift()!!.chatRoomName
        } else {
            ""
        }
    }

    /**
     * 填充图片
     */
    fun obtainImage(giftCountLayout: ViewGroup, count: Int) {
        // Clearing first also detaches the pooled ImageViews so they can be added again.
        giftCountLayout.removeAllViews()
        val countStr = count.toString()
        // 从个位开始逐位填充，每次插入到最前面
        repeat(countStr.length) {
            // 图片不足时补充一个
            if (imgList.size < countStr.length) {
                // Grows the pool by one view whenever the number has more digits than the pool
                // holds.
                imgList += ImageView(context)
            }
            // 获取一个 iv
            val iv = imgList[it]
            // 取当前位的数字
            val singleNum: Int = count / 10.0.pow(it * 1.0).toInt() % 10
            // Takes the digit at position it from the right: for 123, it=0 gives 3, it=1 gives
            // 12%10=2, it=2 gives 1; each is inserted at index 0, so the row reads 1 2 3 and the
            // last child, the units digit, gets the 20 dp end margin.
            iv.loadImage(getNumIcon(singleNum))
            //  添加到 Layout
            giftCountLayout.addView(iv, 0)
        }
        (giftCountLayout.getChildAt(giftCountLayout.childCount - 1).layoutParams as MarginLayoutParams).marginEnd =
                dpToPx(20f)
        // The row starts enlarged to 1.4 and animates back to normal size.
        giftCountLayout.scaleX = 1.4f
        giftCountLayout.scaleY = 1.4f
        giftCountLayout.animate().scaleX(1f).scaleY(1f).start()
    }
}
