/*
 * Stacks a sub-title row above a banner strip in a vertical layout, and fills both from one banner
 * bean. The position name is passed straight through to the banner.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.xm98.chatroom.bean.HomeRecommendChatRoomInfo
import com.xm98.chatroom.databinding.HomeHeaderPartySubTitleBinding
import com.xm98.core.util.load

/**
 * "发现精彩" section of the recommended tab: a sub-title over a banner strip.
 */
class HomePartyBannerHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val title = HomeHeaderPartySubTitleBinding.inflate(LayoutInflater.from(context), this, true)

    private val banner = HomeBanner(context)

    var positionName: String?
        get() = banner.positionName
        set(value) {
            banner.positionName = value
        }

    init {
        orientation = VERTICAL
        // The title binding attached itself during inflate, so the banner added here sits below
        // it. Adding the banner before inflating the title would put the banner on top.
        addView(banner)
        title.homeHeaderTvMore.visibility = View.GONE
    }

    fun setData(info: HomeRecommendChatRoomInfo.BannerBean) {
        title.homeHeaderTvName.text = info.name
        title.homeHeaderIv.load(info.icon)
        banner.setData(info.bannerList, true)
    }
}
