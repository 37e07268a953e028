/*
 * Grid of rooms of one official party type, two cards per row, with an optional banner header.
 * newInstance packs the type, position and name into the arguments. The type is read from there on
 * each access, the position becomes the root view's tag and the name becomes the banner's tracking
 * label. Loading and paging come from BaseKtListFragment and the HomePartyOfficialPresenter that
 * Dagger injects in setupFragmentComponent; the presenter pushes banners back through
 * showTypedBanners. Pull-to-refresh is off and no load-more end view is shown.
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
import com.xm98.chatroom.contract.RoomTypedBannerContract
import com.xm98.chatroom.di.HomePartyOfficialModule
import com.xm98.chatroom.di.component.DaggerHomePartyOfficialComponent
import com.xm98.chatroom.presenter.HomePartyOfficialPresenter
import com.xm98.chatroom.ui.adapter.HomePartyOfficialAdapter
import com.xm98.chatroom.ui.view.HomeBanner
import com.xm98.common.bean.Banner
import com.xm98.common.bean.ChatRoom
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.dpToPx

/**
 * 首页-官方类型的派对房间：两列房间卡片，首页数据带该类型的 banner。
 */
class HomePartyOfficialFragment : BaseKtListFragment<ChatRoom, HomePartyOfficialPresenter>(),
    RoomTypedBannerContract.RoomTypedBannerView<ChatRoom> {

    /**
     * The single banner header, reused across showTypedBanners calls; null while no banner is
     * shown.
     */
    private var mBannerView: HomeBanner? = null

    /**
     * Filled in onViewCreated from the "param" argument and used to build the banner's
     * positionName.
     */
    private var typeName: String? = null

    /**
     * Read from the arguments on every access; 0 when there are no arguments.
     */
    override val type: Int
        get() = arguments?.getInt("type") ?: 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomePartyOfficialComponent
            .builder()
            .appComponent(appComponent)
            .homePartyOfficialModule(HomePartyOfficialModule(this))
            .build()
            .inject(this)
    }

    override fun begin() {
        // The list only pages; pull-to-refresh is turned off here.
        setRefreshEnabled(false)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                // Rooms sit in two columns after the header; the outer edges get 15dp, the middle 7.5dp.
                val index = position - adapter.headerLayoutCount
                // Header rows (the banner) get no offsets.
                if (index < 0) return
                // With one header, position 1 gives index 0, the left column, so it gets 15dp left
                // and 7.5dp right. Position 2 gives index 1, the right column, so the mirror
                // applies. The two middle halves add up to 15dp, matching the outer edges.
                val left = index % 2 == 0
                outRect.top = dpToPx(15)
                outRect.left = if (left) dpToPx(15) else dpToPx(7.5f)
                outRect.right = if (left) dpToPx(7.5f) else dpToPx(15)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag holds the position Int, or null without arguments.
        view.tag = arguments?.getInt("position")
        typeName = arguments?.getString("param")
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, which is the parity the item decoration assumes.
        return GridLayoutManager(context, 2)
    }

    override fun generateAdapter(): BaseQuickAdapter<ChatRoom, ViewHolder> {
        return HomePartyOfficialAdapter()
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("暂无推荐聊天室~")
            .setImageResource(R.mipmap.common_ic_empty_party_content)
            .setImageSize(60f, 60)
            .setRetryVisibility(View.GONE)
    }

    /**
     * An empty banner list removes the header; otherwise one header is reused and its data replaced.
     */
    override fun showTypedBanners(banners: List<Banner>) {
        if (CollectionUtils.isEmpty(banners)) {
            // Dropping the reference means a later non-empty list builds and adds a fresh banner.
            adapter.removeHeaderView(mBannerView)
            mBannerView = null
        } else {
            if (mBannerView == null) {
                // context!! throws if the fragment is no longer attached when banners arrive.
                mBannerView = HomeBanner(context!!)
                // false leaves auto-scroll off for this banner.
                mBannerView!!.setData(banners, false)
                adapter.addHeaderView(mBannerView!!)
            } else {
                mBannerView?.setData(banners, false)
            }
            // Set on every non-empty update; HomeBanner sends it as the position name when a
            // banner click is tracked.
            mBannerView!!.positionName = "${typeName}展示位"
        }
    }

    override fun showLoadMoreEnd(): Boolean {
        // false, so the base list never shows its end-of-data footer.
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, position: Int, name: String): HomePartyOfficialFragment {
            // The argument keys "type", "position" and "param" must match the ones read in type
            // and onViewCreated.
            return HomePartyOfficialFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("position", position)
                    putString("param", name)
                }
            }
        }
    }
}
