/*
 * Shows a list of chat rooms with an optional banner header above it. Dagger injection supplies
 * the presenter, which pushes banner data back through `initBanner` as a RoomBannerView.
 * `newInstance` stores a position and a name in the arguments. `onViewCreated` reads them back:
 * the position becomes the view's tag and the name labels the banner's position.
 */
package com.xm98.chatroom.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.R
import com.xm98.chatroom.contract.RoomBannerContract
import com.xm98.chatroom.di.component.DaggerHomePartyCollectComponent
import com.xm98.chatroom.di.HomePartyCollectModule
import com.xm98.chatroom.presenter.HomePartyCollectPresenter
import com.xm98.chatroom.ui.view.HomeBanner
import com.xm98.common.bean.Banner
import com.xm98.common.bean.ChatRoom
import com.xm98.common.ui.adapter.BaseChatRoomAdapter
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.CollectionUtils

/**
 * 首页-订阅
 */
class HomePartyCollectFragment :
    BaseKtListFragment<ChatRoom, HomePartyCollectPresenter>(),
    RoomBannerContract.RoomBannerView<ChatRoom> {

    /**
     * Builds the Dagger component with this fragment passed into the module as the view, then
     * injects the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomePartyCollectComponent
            .builder()
            .appComponent(appComponent)
            .homePartyCollectModule(HomePartyCollectModule(this))
            .build()
            .inject(this)
    }

    /**
     * Marks load-more as ended, turns off pull-to-refresh, and sets a vertical linear layout on
     * the list.
     */
    override fun begin() {
        adapter.loadMoreEnd(false)
        setRefreshEnabled(false)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun forceRefreshEnable(): Boolean {
        return true
    }

    private var mBannerView: HomeBanner? = null

    private var typeName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are null if the fragment was created without arguments rather than through
        // `newInstance`.
        view.tag = arguments?.getInt("position")
        typeName = arguments?.getString("param")
    }

    override fun generateAdapter(): BaseQuickAdapter<ChatRoom, ViewHolder> {
        return object : BaseChatRoomAdapter() {
            /**
             * Tags rooms opened from this list with a fixed source label.
             */
            override fun getSource(): String {
                return "派对"
            }
        }
    }

    /**
     * The empty view starts GONE, so it stays hidden until the base class shows it.
     */
    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("还没有订阅聊天室哦~")
            .setImageResource(R.mipmap.common_ic_empty_subscribe)
            .setImageSize(100f, 100)
            .setVisibility(View.GONE)
    }

    /**
     * Handles three cases. An empty list removes the header and drops the banner reference. The
     * first non-empty list creates the banner and adds it as a header. Later lists only refresh
     * the existing banner's data. The position label is reset on every non-empty call.
     */
    override fun initBanner(info: List<Banner>) {
        if (CollectionUtils.isEmpty(info)) {
            adapter.removeHeaderView(mBannerView)
            mBannerView = null
        } else {
            if (mBannerView == null) {
                mBannerView = HomeBanner(context!!)
                mBannerView!!.setData(info, false)
                adapter.addHeaderView(mBannerView!!)
            } else {
                mBannerView?.setData(info, false)
            }
            // The label is built from the name passed to `newInstance`, followed by a fixed
            // suffix.
            mBannerView!!.positionName = "${typeName}展示位"
        }
    }

    override fun showLoadMoreEnd(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int, name: String): HomePartyCollectFragment {
            val fragment =
                HomePartyCollectFragment()
            val bundle =
                Bundle()
            bundle.putInt("position", index)
            bundle.putString("param", name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
