package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tmall.ultraviewpager.UltraViewPager
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.Banner
import com.xm98.common.ui.adapter.BannerPagerAdapter
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.dpToPx

/**
 * Banner strip of the party pages: the banners page in an UltraViewPager with dot indicators;
 * a click opens the banner's link and is tracked under [positionName].
 */
class HomeBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BannerPagerAdapter.OnBannerClickListener {

    private val viewPager = UltraViewPager(context)

    var positionName: String? = null

    init {
        val padding = dpToPx(15)
        setPadding(padding, dpToPx(10), padding, 0)
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(90)))
    }

    /**
     * Shows [dataSource]; with more than one banner the pages loop, and [playAble] turns on
     * auto-scrolling.
     */
    fun setData(dataSource: List<Banner>?, playAble: Boolean) {
        val banners = dataSource ?: emptyList()
        val adapter = BannerPagerAdapter(banners, 10f)
        adapter.setListener(this)
        viewPager.setAdapter(adapter)
        CommonHelper.setupBannerIndicator(context, viewPager)
        if (banners.size > 1) {
            viewPager.setInfiniteLoop(true)
            if (playAble) viewPager.setAutoScroll(3000)
        } else {
            viewPager.getIndicator().setFocusColor(0).setNormalColor(0)
        }
    }

    override fun onBannerClick(position: Int, banner: Banner) {
        SensorsEventTracker.getInstance().trackClickBanner(positionName, banner.skip_url, position)
    }
}
