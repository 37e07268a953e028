/*
 * Builds a five-slot bottom tab bar from an inflated layout, giving each child its icon, label and
 * position tag, and tracks one selected tab at a time. Taps flow through initTab's click handlers
 * into singleClick, then itemAction, which updates selection, notifies the listener and swaps the
 * Lottie animation. The middle slot only reports clicks and is never selected. The selected
 * position survives recreation by wrapping the parent state in a Bundle.
 */
package com.xm98.dolphin.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.airbnb.lottie.LottieAnimationView
import com.xm98.core.util.dpToPx
import com.xm98.core.util.findView
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setDoubleAndSingle
import com.xm98.core.util.setVisible
import com.xm98.dolphin.R
import timber.log.Timber

class MainTabLayout : ConstraintLayout {

    /**
     * 选中的View
     */
    private var mLastItem: View? = null
    /**
     * Receives selection, reselection, centre and repeat-click callbacks; every call is null-safe,
     * so events before a listener is set are dropped.
     */
    private var mCall: OnTabSelectListener? = null

    /**
     * 小红点的尺寸
     */
    private var mDotSize = 0

    /**
     * tab 集合
     */
    private val tabs: Array<Pair<Int, String>> = arrayOf(
            R.mipmap.main_ic_home_normal to "声潮",
            R.mipmap.main_ic_part_normal to "派对",
            R.mipmap.main_ic_tab_control to "center",
            R.mipmap.main_ic_msg_normal to "聊天",
            R.mipmap.main_ic_mine_normal to "我的"
    )

    /**
     * 可点亮的tab
     */
    private val animationJson: Array<String> = arrayOf(
            "tab/home.json",
            "tab/party.json",
            "place_holder",
            "tab/msg.json",
            "tab/mine.json"
    )

    /**
     * All three constructors inflate the layout before initTab, because initTab reads the tabs
     * from the inflated children.
     */
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.main_tab_layout, this)
        initTab()
        setBackgroundColor(getViewColor(R.color.transparent_white_10))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.main_tab_layout, this)
        initTab()
        setBackgroundColor(getViewColor(R.color.transparent_white_10))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.main_tab_layout, this)
        initTab()
        setBackgroundColor(getViewColor(R.color.transparent_white_10))
    }

    fun getCount(): Int = tabs.size

    /**
     * Reads the position tag set in initTab; returns 0 while nothing is selected yet.
     */
    fun getCurrentTab(): Int = (mLastItem?.tag as? Int) ?: 0

    fun setCurrentTab(pos: Int) {
        // Goes straight to itemAction, skipping the centre-tab check done in singleClick.
        itemAction(this[pos], pos)
    }

    fun getTab(position: Int): View = getChildAt(position)

    private fun getTabTextViewExpectCenter(pos: Int): TextView? {
        return this[pos].findViewById(R.id.main_tab_tv_tip)
    }

    /**
     * Shows a plain 6dp dot with no text. A call with only a position resolves to this overload,
     * because Kotlin prefers the overload that needs no default argument.
     */
    fun showDot(pos: Int) {
        getTabTextViewExpectCenter(pos)?.let {
            it.setVisible(true)
            it.text = ""
            val dp: Int = dpToPx(6)
            it.layoutParams.width = dp
            it.layoutParams.height = dp
            it.requestLayout()
        }
    }

    /**
     * Shows a count badge 15dp tall that sizes to its text, e.g. 5 shows "5" and 120 shows "99+";
     * zero or a negative count hides the badge.
     */
    fun showDot(pos: Int, num: Int = -1) {
        getTabTextViewExpectCenter(pos)?.run {
            this.setVisible(num > 0)
            if (num <= 0) return@run
            this.text = "${if (num > 99) "99+" else num}"
            this.layoutParams.width = LayoutParams.WRAP_CONTENT
            this.layoutParams.height = dpToPx(15)
        }
    }

    fun clearTip(pos: Int) {
        getTabTextViewExpectCenter(pos)?.let {
            it.setVisible(false)
        }
    }

    /**
     * 恢复保存的状态
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Non-Bundle state is passed to the parent unchanged. A Bundle from onSaveInstanceState is
        // unwrapped, so the parent gets back its own saved state.
        var pa = state
        val bundle = pa as? Bundle
        if (bundle != null) {
            // Rebinds icons, labels, tags and click handlers before the saved position is
            // reselected.
            initTab()
            val pos = bundle.getInt("pos")
            setCurrentTab(pos)
            Timber.d("onRestoreInstanceState pos = $pos")
            bundle.getParcelable<Parcelable>("parcelable")?.let {
                pa = it
            }
        }
        super.onRestoreInstanceState(pa)
    }

    /**
     * 状态的保存
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        val pos = getCurrentTab()
        Timber.d("onSaveInstanceState pos = $pos")
        // The parent's state is stored inside the Bundle so onRestoreInstanceState can hand it
        // back.
        bundle.putParcelable("parcelable", super.onSaveInstanceState())
        bundle.putInt("pos", pos)
        return bundle
    }

    fun setOnTabSelectListener(call: OnTabSelectListener) {
        mCall = call
    }

    fun setTextColor(@ColorInt color: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).findViewById<TextView>(R.id.main_tab_tv_item)
                    ?.run { setTextColor(color) }
        }
    }

    private fun itemSelect(pos: Int, lastPos: Int) {
        mCall?.onTabSelected(pos, lastPos)
    }

    private fun initTab() {
        // Child index, tabs index and animationJson index must match, and the index becomes the
        // view's tag.
        for (index in 0 until childCount) {
            val tab: View = getChildAt(index)
            tab.findView<LottieAnimationView>(R.id.main_tab_lottieView)?.run {
                setImageResource(tabs[index].first)
            }
            tab.findViewById<TextView>(R.id.main_tab_tv_item)?.text = tabs[index].second

            tab.tag = index
            tab.setDoubleAndSingle({
                singleClick(index, tab)
            }, {
                if (mLastItem == tab) {
                    mCall?.onTabReselected(index)
                } else {
                    singleClick(index, tab)
                }
            })
        }
    }

    private fun singleClick(index: Int, view: View) {
        // 中间的tab只回调点击，不参与选中
        if (index == 2) {
            mCall?.onCenterTabClick(view)
        } else {
            itemAction(view, view.tag as Int)
        }
    }

    private fun itemAction(view: View, tab: Int) {
        // Selecting the same view again only reports onTabClick, with no animation and no state
        // change.
        if (view != mLastItem) {
            view.isSelected = true
            // Listener sees new and previous positions, e.g. moving from tab 0 to 3 calls
            // onTabSelected(3, 0). With no previous tab it also reports 0.
            itemSelect(tab, mLastItem?.tag as? Int ?: 0)
            // Runs before mLastItem is replaced, so the old tab can be reset to its static icon.
            playAnimation(view, mLastItem)
            mLastItem?.isSelected = false
            mLastItem = view
        } else {
            mCall?.onTabClick(tab)
        }
    }

    /**
     * 播放Lottie动画并切换图标
     */
    private fun playAnimation(view: View, mLastItem: View?) {
        // The parameter shadows the field. The new tab plays its JSON animation, chosen by its
        // tag, while the old tab returns to its static mipmap icon.
        view.findView<LottieAnimationView>(R.id.main_tab_lottieView)?.run {
            setAnimation(animationJson[view.tag as Int])
            playAnimation()
        }
        mLastItem?.findView<LottieAnimationView>(R.id.main_tab_lottieView)?.run {
            setImageResource(tabs[mLastItem.tag as Int].first)
        }
    }

    interface OnTabSelectListener {
        fun onTabReselected(position: Int)

        fun onTabSelected(position: Int, lastPos: Int)

        fun onCenterTabClick(view: View)

        fun onTabClick(position: Int)
    }
}
