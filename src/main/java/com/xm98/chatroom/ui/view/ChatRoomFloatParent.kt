/*
 * Builds a vertical floating column pinned to the end of the activity's content view, with an
 * optional activity banner on top and a treasure view below it. Creating the object attaches it to
 * the content view, if one is found. Callers then supply data through the add methods, move the
 * column with changeTop and receive its laid-out width through block. Each add method detaches its
 * view before re-adding it, so repeated calls reuse one child.
 */
package com.xm98.chatroom.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.common.bean.Active
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContentView
import com.xm98.core.util.removeFromParent

@SuppressLint("ViewConstructor")
class ChatRoomFloatParent(context: Context, val block: (width: Int) -> Unit) : LinearLayout(context) {

    /**
     * Created once on first use with a 15dp top margin, then reused by every addTreasureView call.
     */
    private val mTreasureView: ChatRoomTreasureView by lazy {
        ChatRoomTreasureView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 15.dpToPx()
            }
        }
    }

    private val activeView: ChatRoomActiveView by lazy {
        ChatRoomActiveView(context)
    }

    /**
     * Stays null until the first non-empty list arrives, then refers to the same lazy activeView
     * instance.
     */
    private var mActiveView: ChatRoomActiveView? = null

    init {
        orientation = VERTICAL; gravity = Gravity.CENTER_HORIZONTAL
        val w = resources.getDimensionPixelOffset(R.dimen.chat_room_active_width)
        val end = resources.getDimensionPixelOffset(R.dimen.chat_room_active_margin_end)
        val layoutParams = FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END).apply {
            rightMargin = end
        }
        getContentView()?.addView(this, layoutParams)
    }

    fun addTreasureView(treasure: ChatRoomTreasure, listener: OnClickListener) {
        // 先移除
        mTreasureView.removeFromParent()
        // 后添加
        if (mTreasureView.bindTreasure(treasure)) {
            addView(mTreasureView, mTreasureView.layoutParams)
            mTreasureView.setTreasureOnClickListener(listener)
        }
    }

    /**
     * ViewGroup's other addView overloads end up here, so any animation set on a child gets a
     * one-second duration and starts when it is added.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(view, index, params)
        view?.animation?.apply {
            duration = 1000L
            start()
        }
    }

    fun changeTop(floatTop: Int) {
        (layoutParams as? FrameLayout.LayoutParams)?.apply {
            if (topMargin != floatTop) {
                topMargin = floatTop
            }
        }
    }

    fun updateTreasureNum(treasureNum: Int) {
        mTreasureView.updateTreasureNum(treasureNum)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The width is reported only when the bounds change. For example, a measured width of
        // 200px plus a 12px end margin calls block(212).
        if (changed) {
            val w = measuredWidth + resources.getDimensionPixelOffset(R.dimen.chat_room_active_margin_end)
            block(w)
        }
    }

    fun destroy() {
        mTreasureView.destroy()
    }

    fun updateTreasureInfo(treasure: ChatRoomTreasure) {
        mTreasureView.updateTreasureInfo(treasure)
    }

    fun addActiveView(activeList: List<Active>) {
        mActiveView.removeFromParent()
        if (!CollectionUtils.isEmpty(activeList)) {
            mActiveView = activeView
            mActiveView?.setActiveDataList(activeList)
            // Index 0 keeps the activity banner above the treasure view.
            addView(mActiveView, 0, mActiveView?.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }


}
