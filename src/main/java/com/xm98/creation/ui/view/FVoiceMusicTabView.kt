/*
 * Shows a horizontally scrolling row of icon-and-label tabs built from FVoiceMusicTab items, with
 * one inflated child per item inside an inner LinearLayout. Selection lives only in each item's
 * isSelect flag. setCurrentItem flips those flags, then updateTabStyle redraws the affected
 * children and scrollItemVisible brings the chosen child into view. setTabData must run before any
 * selection call, because child index i is assumed to render list index i.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.xm98.core.util.dpToPx
import com.xm98.core.util.loadImage
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.creation.R
import com.xm98.creation.bean.FVoiceMusicTab
import kotlin.math.abs

class FVoiceMusicTabView : HorizontalScrollView {

    private val mViewGroup = LinearLayout(context)
    private val mMusicTabList = ArrayList<FVoiceMusicTab>()
    private var mOnTabChangeListener: OnTabChangeListener? = null

    /**
     * Gap placed before every tab except the first. It is also added to the scroll step when a tab
     * is entirely off screen.
     */
    private val mLeftMargin = dpToPx(24f)

    constructor(context: Context?) : super(context) {
        addView(mViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        isHorizontalScrollBarEnabled = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        addView(mViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        isHorizontalScrollBarEnabled = false
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(mViewGroup, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        isHorizontalScrollBarEnabled = false
    }

    fun getCurrentItem(): FVoiceMusicTab? {
        mMusicTabList.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return null
    }

    /**
     * Falls back to 0 when nothing is selected, so 0 also means no selection.
     */
    fun getCurrentItemId(): Int {
        val item = getCurrentItem()
        return item?.id ?: 0
    }

    /**
     * Walks every item: the target is selected, restyled and scrolled to, while only previously
     * selected others are cleared and restyled. A position outside the list clears every selection
     * without scrolling. For example, moving from tab 0 to tab 2 restyles tabs 0 and 2 only.
     */
    fun setCurrentItem(position: Int) {
        for ((index, item) in mMusicTabList.withIndex()) {
            if (index == position) {
                item.isSelect = true
                updateTabStyle(index)
                scrollItemVisible(index)
            } else if (item.isSelect) {
                item.isSelect = false
                updateTabStyle(index)
            }
        }
    }

    fun setOnTabChangeListener(onTabChangeListener: OnTabChangeListener) {
        this.mOnTabChangeListener = onTabChangeListener
    }

    fun setTabData(musicTabList: List<FVoiceMusicTab>?) {
        // Null or empty input hides the whole view and leaves any existing tabs untouched.
        if (musicTabList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        mMusicTabList.addAll(musicTabList)
        mViewGroup.removeAllViews()
        for (i in mMusicTabList.indices) {
            val inflate = inflate(context, R.layout.fvoice_layout_music_tab, null)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (i != 0) {
                params.leftMargin = mLeftMargin
            }
            // The captured index i ties this child to its list entry, and the selection is applied
            // before the listener is told.
            inflate.setOnClickListener {
                setCurrentItem(i)
                mOnTabChangeListener?.onTabChanged(i, mMusicTabList[i])
            }
            mViewGroup.addView(inflate, params)
            // Called after addView because updateTabStyle skips positions that are not yet present
            // as children.
            updateTabStyle(i)
        }
        // Forces the first tab to be selected, clearing any isSelect flags that came with the
        // data.
        setCurrentItem(0)
    }

    private fun scrollItemVisible(position: Int) {
        val childAt = mViewGroup.getChildAt(position)
        val rect = Rect()
        childAt.getDrawingRect(rect)
        val currentItemWidth = rect.right - rect.left
        // Overwrites rect with the part that is visible, in the child's own coordinates, and
        // returns false when no part is on screen.
        val localVisibleRect = childAt.getLocalVisibleRect(rect)
        if (rect.right - rect.left >= currentItemWidth && rect.left == 0) {//完全显示
            return
        } else if (!localVisibleRect) {
            val type = when {
                rect.left > 0 -> rect.left / abs(rect.left)
                else -> -1
            }
            scrollBy(type * (currentItemWidth + mLeftMargin), 0)
        } else if (rect.left == 0) {
            scrollBy(currentItemWidth - rect.right, 0)
        } else {
            scrollBy(-rect.left, 0)
        }
    }

    private fun updateTabStyle(position: Int) {
        if (position < mViewGroup.childCount && position < mMusicTabList.size) {
            val childAt = mViewGroup.getChildAt(position)
            val item = mMusicTabList[position]
            val iv = childAt.findViewById<RadiusImageView>(R.id.fvoice_iv_music_tab_icon)
            val tv = childAt.findViewById<TextView>(R.id.fvoice_tv_music_tab_text)
            // Selected tabs draw at full opacity and the others at half. The text and icon are
            // reloaded on every call.
            if (item.isSelect) {
                iv!!.alpha = 1f
                tv!!.alpha = 1f
            } else {
                iv!!.alpha = 0.5f
                tv!!.alpha = 0.5f
            }
            tv!!.text = item.name
            iv!!.loadImage(item.icon)
        }
    }

    interface OnTabChangeListener {
        fun onTabChanged(position: Int, data: FVoiceMusicTab)
    }
}
