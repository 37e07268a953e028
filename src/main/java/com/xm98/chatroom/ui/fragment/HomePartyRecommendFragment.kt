/*
 * Shows recommended chat rooms in a two-column grid, with up to five optional header views above
 * the rooms. begin asks the presenter for data, which arrives through initHeader and the list base
 * class. initHeader runs the sections in a fixed order: each header is created the first time its
 * data is non-empty, updated in place on later calls, and removed and nulled when its data is
 * empty. The five nullable header fields are the state that links initHeader to refreshRankHeader,
 * and a null field means that header is not shown.
 */
package com.xm98.chatroom.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.HomeRankInfo
import com.xm98.chatroom.bean.HomeRecommendChatRoomInfo
import com.xm98.chatroom.contract.HomeRecommendContract
import com.xm98.chatroom.di.component.DaggerHomePartyRecommendComponent
import com.xm98.chatroom.di.HomePartyRecommendModule
import com.xm98.chatroom.presenter.HomePartyRecommendPresenter
import com.xm98.chatroom.ui.adapter.HomeChatRoomAdapter
import com.xm98.chatroom.ui.view.HomeBanner
import com.xm98.chatroom.ui.view.HomePartyBannerHeader
import com.xm98.chatroom.ui.view.HomePartyHeader
import com.xm98.chatroom.ui.view.HomePartyRankHeader
import com.xm98.common.bean.ChatRoom
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.dpToPx

class HomePartyRecommendFragment : BaseKtListFragment<ChatRoom, HomePartyRecommendPresenter>() , HomeRecommendContract.HomeRecommendView<ChatRoom>{

    /**
     * Each header field is non-null only while its view is attached to the adapter, and the index
     * arithmetic in initHeader relies on this.
     */
    private var homeSmallBanner: HomeBanner? = null // 小banner
    private var homeLargerBanner: HomePartyBannerHeader? = null // 横排banner
    private var personalPartyHeader: HomePartyHeader? = null // 个人模块
    private var officialPartyHeader: HomePartyHeader? = null // 官方模块
    private var rankHeader: HomePartyRankHeader? = null //人气排行
    override fun begin() {
        // Loading is started here, and the results come back later through initHeader and the base
        // list handling.
        mPresenter?.requestData()
        // Marks load-more as already finished, so the grid shows only what the first request
        // returns.
        mAdapter.loadMoreEnd(false)
        setRefreshFinished(true)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            // 两列网格：前两项顶部留白，左列加左边距，右列加右边距
            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                // Header views take the first adapter positions, so subtracting them gives the
                // room's index in the grid and headers get negative indexes.
                val indexPosition = position - mAdapter.headerLayoutCount

                // Only non-negative even indexes count as the left column. For example, with 3
                // headers, position 3 is index 0 (left) and position 4 is index 1 (right).
                val left = indexPosition>=0 && indexPosition%2 == 0

                // Indexes 0 and 1 form the first grid row, so only that row gets the 10dp top gap,
                // and index 2 onward gets none.
                outRect.top = if(indexPosition < 2) dpToPx(10) else 0
                outRect.left = if (left) dpToPx(7.5F) else 0
                outRect.right = if (indexPosition >= 0 && !left) dpToPx(7.5F) else 0
            }
        })
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {

        // BaseQuickAdapter gives header views the full span, so only the chat rooms are laid out
        // in the two columns.
        return GridLayoutManager(context, 2 )
    }

    override fun generateAdapter(): BaseQuickAdapter<ChatRoom, ViewHolder> {
        return HomeChatRoomAdapter(-4)
    }

    override fun showLoadMoreEnd(): Boolean {
        return false
    }

    /**
     * The empty view is never shown, whatever the data.
     */
    override fun showEmptyView(data: MutableList<ChatRoom>?): Boolean {
        return false
    }

    override fun forceRefreshEnable(): Boolean {
        return true
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomePartyRecommendComponent.builder()
            .appComponent(appComponent)
            .homePartyRecommendModule(HomePartyRecommendModule(this))
            .build()
            .inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("暂无推荐聊天室~")
                .setImageResource(R.mipmap.common_ic_empty_party_content)
                .setImageTopMargin(60F)
                .setOtherVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab position from newInstance becomes the view tag. Bundle.getInt gives 0 if the key
        // is missing, and the tag is null when there are no arguments.
        view.tag = arguments?.getInt("position")
    }

    /**
     * The sections must be handled in this order, because each new header's insert index counts
     * the non-null headers before it. For example, with no small banner but with personal and rank
     * present, rank goes to index 1 and official to index 2. Only newly created headers are
     * positioned, and existing ones keep their place. context!! throws if the fragment is
     * detached.
     */
    override fun initHeader(info: HomeRecommendChatRoomInfo) {
        if (CollectionUtils.isEmpty(info.adList)){
            mAdapter.removeHeaderView(homeSmallBanner)
            homeSmallBanner = null
        }else{
            if (homeSmallBanner == null){
                homeSmallBanner = HomeBanner(context!!)
                homeSmallBanner!!.setData(info.adList, false)
                mAdapter.addHeaderView(homeSmallBanner,0)
            }else{
                homeSmallBanner!!.setData(info.adList, false)
            }

            homeSmallBanner!!.positionName = "推荐普通banner展示位"
        }

        val personalInfo = info.recommendPersonal
        if (personalInfo == null || CollectionUtils.isEmpty(personalInfo.chatroomList)){
            mAdapter.removeHeaderView(personalPartyHeader)
            personalPartyHeader = null
        }else{
            // Overrides the server-side name with a fixed section title.
            personalInfo.setName("海豚热点")
            if (personalPartyHeader == null){
                personalPartyHeader = HomePartyHeader(context!!)
                personalPartyHeader!!.setData(personalInfo, true)
                // The personal header sits directly after the small banner when there is one. In
                // that case its title top padding is cleared.
                val id: Int = if (homeSmallBanner == null) 0 else 1
                if (id == 1){
                    personalPartyHeader!!.clearTitlePaddingTop()
                }
                mAdapter.addHeaderView(personalPartyHeader, id)
            }else{
                personalPartyHeader!!.setData(personalInfo, true)
            }
        }

        val topInfo = info.rank
        if (topInfo == null || CollectionUtils.isEmpty(topInfo.rankList)){
            mAdapter.removeHeaderView(rankHeader)
            rankHeader = null
        }else{
            topInfo.setName("人气榜单")
            if (rankHeader == null){
                rankHeader = HomePartyRankHeader(context!!)
                rankHeader!!.setData(topInfo.rankList, topInfo.name)
                var headerId = if (homeSmallBanner != null) 1 else 0
                headerId += if (personalPartyHeader != null) 1 else 0
                mAdapter.addHeaderView(rankHeader, headerId)
            }else{
                rankHeader!!.setData(topInfo.rankList, topInfo.name)
            }
        }

        val offialInfo = info.recommendOfficial
        if (offialInfo == null || CollectionUtils.isEmpty(offialInfo.chatroomList)){
            mAdapter.removeHeaderView(officialPartyHeader)
            officialPartyHeader = null
        }else{
            offialInfo.setName("多人交友")
            if (officialPartyHeader == null){
                officialPartyHeader = HomePartyHeader(context!!)
                officialPartyHeader!!.setData(offialInfo, false)
                var headerCount: Int = if (homeSmallBanner != null) 1 else 0
                headerCount += if (personalPartyHeader != null) 1 else 0
                headerCount += if (rankHeader != null) 1 else 0

                mAdapter.addHeaderView(officialPartyHeader, headerCount)
            }else{
                officialPartyHeader!!.setData(offialInfo, false)
            }
        }

        val bannerInfo = info.banner
        if (bannerInfo == null || CollectionUtils.isEmpty(bannerInfo.bannerList)){
            mAdapter.removeHeaderView(homeLargerBanner)
            homeLargerBanner = null
        }else{
            bannerInfo.setName("发现精彩")
            if (homeLargerBanner == null){
                homeLargerBanner  = HomePartyBannerHeader(context!!)
                homeLargerBanner!!.setData(bannerInfo)
                // Without an index the header is appended, so the large banner always comes after
                // the other headers.
                mAdapter.addHeaderView(homeLargerBanner)
            }else{
                homeLargerBanner!!.setData(bannerInfo)
            }
            homeLargerBanner!!.positionName = "推荐发现精彩展示位"
        }
    }

    /**
     * Updates only the rank rows of an existing header. If the rank header is absent, nothing
     * happens.
     */
    override fun refreshRankHeader(info: List<HomeRankInfo>) {
        rankHeader?.setData(info)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(position: Int): HomePartyRecommendFragment {
            val fragment = HomePartyRecommendFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
