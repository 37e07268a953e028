/*
 * Builds a row of tab views from a ViewPager whose adapter implements GiftTabSource, and keeps the
 * highlighted title in step with the pager. setupViewPager must run first to attach the pager and
 * its page listener; update then inflates one item per page and tags each item with its tab type.
 * Selection flows one way: a tab click sets the pager's current item, the pager's onPageSelected
 * calls onTabSelected to recolor the titles, and then mListener is notified. currentTabView holds
 * the highlighted item, and curTab reads that item's tag.
 */
package com.xm98.im.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.xm98.common.config.DataBaseSP
import com.xm98.common.router.Navigator
import com.xm98.core.util.SpKt
import com.xm98.core.util.findView
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import com.xm98.im.R

/**
 * 礼物indicator
 */
class GiftIndicator : LinearLayout {

    /**
     * Tab type values that are stored as view tags and compared with the results of
     * GiftTabSource.getTabType.
     */
    companion object {
        const val TAB_PACKAGE = 0
        const val TAB_SECOND = 1
        const val TAB_THIRD = 2
        const val TAB_FOURTH = 3
        const val TAB_EGG = 4
        const val TAB_DEFAULT = TAB_SECOND
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var viewPager: ViewPager? = null

    private var currentTabView: View? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    var textColor: Int = getViewColor(R.color.transparent_white_60)

    var textSelectColor: Int = getViewColor(R.color.white)

    //是否第一次点“彩蛋”
    private var mIfFirstClick: Boolean by SpKt(
        "mIsFirstClickEgg",
        true
    )

    /**
     * Scans the children in order and returns the first one whose tag equals the type. It returns
     * null before update has run, or when the source has no tab of that type.
     */
    private fun findTabByTag(tag: Int): View? {
        return (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it.tag == tag }
    }

    /**
     * Must be assigned before any page is selected, because onPageSelected calls it without a
     * check.
     */
    lateinit var mListener: GiftIndicatorListener

    private val packageIconPos: IntArray
        get() {
            // A fresh window position of the package tab, as x then y. It stays 0,0 when no
            // package tab exists.
            val array = IntArray(2)
            findTabByTag(TAB_PACKAGE)?.getLocationInWindow(array)
            return array
        }

    val curTab: Int?
        get() {
            return currentTabView?.tag as? Int
        }

    fun setupViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // viewPager.clearOnPageChangeListeners() runs before the listener is added via addOnPageChangeListener(); their effect depends on
        // ViewPager's own methods.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) { onTabSelected(position)
                // onTabSelected has just set currentTabView to the child at this position, so
                // curTab is that child's tab type.
                mListener.onPageChanged(position,curTab!!)
                //通知当前是在彩蛋tab，并把背包icon坐标传过去
                if(curTab ==  TAB_EGG && mIfFirstClick){
                    // Sent only while the stored flag is still true. The width falls back to 0
                    // when no egg tab is found.
                    mListener.onPackageIconMeasured(this@GiftIndicator.packageIconPos, findTabByTag(TAB_EGG)?.measuredWidth ?: 0)
                    // Clearing the flag makes later selections of the egg tab skip this report.
                    mIfFirstClick = false
                }
            }
        })
    }

    fun update() {
        val adapter = viewPager?.adapter
        if (adapter != null && adapter is GiftTabSource) {
            val source = adapter
            val size = source.getCount()
            // Drops the old tabs, so repeated calls rebuild the row instead of appending to it.
            removeAllViews()
            for (index in 0 until size) {
                val item = View.inflate(context, R.layout.gift_pager_indicator_item, null)

                val typeId = source.getTabType(index)
                // The tag is the type, not the index, so findTabByTag works whatever the tab order
                // is.
                item.tag = typeId

                item.findView<TextView>(R.id.indicator_title)?.let { tv ->
                    //选中态
                    if (index == viewPager?.currentItem) {
                        tv.setTextColor(textSelectColor)
                        // currentTabView is reassigned only for the item at the pager's current
                        // position. If none matches, it keeps pointing at a view that was removed.
                        currentTabView = item
                    } else {
                        tv.setTextColor(textColor)
                    }
                    tv.text = source.getPageTitle(index)
                }
                item.findView<View>(R.id.indicator_iv_question)?.let { iv ->
                    //彩蛋Tab需要有“问号”icon
                    iv.setVisible(typeId == TAB_EGG)
                    iv.setSingleClick {
                        Navigator.getInstance()
                            .mediaNavigator
                            .openUrl(DataBaseSP.capsuleHelpUrl)
                    }
                }
                setItemClick(item, typeId, index)
                addView(item)
            }
        }
    }

    /**
     * The index is a child position. It matches the pager position because update adds exactly one
     * child per page, in page order.
     */
    fun onTabSelected(index: Int) {
        //还原"上一个“选中的Item UI
        currentTabView?.findView<TextView>(R.id.indicator_title)?.let {
            it.setTextColor(textColor)
        }

        //设置"当前“选中的Item UI
        val tab = getChildAt(index)
        val titleView = tab.findView<TextView>(R.id.indicator_title)
        titleView?.setTextColor(textSelectColor)
        currentTabView = tab
    }


    private fun setItemClick(item: View, type: Int, pos: Int) {
        item.setOnClickListener {
            // Highlighting happens through the pager's onPageSelected callback, not here.
            viewPager?.currentItem = pos
        }
    }

    /**
     * 是否显示背包小红点
     */
    fun showPackageRedDot(show: Boolean) {
        findTabByTag(TAB_PACKAGE)
            ?.findView<View>(R.id.indicator_package_redDot)
            ?.setVisible(show)
    }

    /**
     * 选中某个tab
     */
    fun onCreateView(tab: Int) {
        // Does nothing when the tab is already current. The click is posted, so it runs later on
        // the UI thread; if no tab has that type, nothing happens.
        if (curTab != tab) {
            post {
                findTabByTag(tab)?.performClick()
            }
        }
    }

    interface GiftIndicatorListener {
        /**
         * 背包按钮位置及彩蛋Tab宽度回调
         */
        fun onPackageIconMeasured(iconPos: IntArray, width: Int)
        /**
         *当前Tab
         */
        fun onPageChanged(position: Int,tab: Int)
        /**
         * 彩蛋支持开关
         */
        fun isEggEnabled():Boolean
    }
}
