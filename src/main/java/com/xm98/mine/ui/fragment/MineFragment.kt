/*
 * Builds the "mine" profile screen: it inflates the view binding, wires click listeners that log a
 * tracking event and then navigate, and attaches a features list adapter. Rendering is driven from
 * outside through the UserContract2 view callbacks, which fill in the name, ID, avatar, counts and
 * royal icon, and replace or flag the feature entries. initData must run only once the fragment's
 * view exists, because every view lookup goes through requireView. Feature entries are told apart
 * by their display name, so onItemClick and setOnlineState both depend on those exact strings.
 */
package com.xm98.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.UserRoyal
import com.xm98.common.config.AppConfig
import com.xm98.common.contract.UserContract2
import com.xm98.common.router.Navigator
import com.xm98.common.service.ChatRoomService
import com.xm98.common.service.intent.IntentHandler
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.UserViews
import com.xm98.core.base.BaseFragment
import com.xm98.core.util.loadImage
import com.xm98.mine.R
import com.xm98.mine.bean.MineFeatures
import com.xm98.mine.databinding.UserFragmentMineBinding
import com.xm98.mine.component.MineComponent
import com.xm98.mine.di.module.MineModule
import com.xm98.mine.presenter.MinePresenter
import com.xm98.mine.ui.adapter.MineFeaturesAdapter

class MineFragment: BaseFragment<UserFragmentMineBinding, MinePresenter?>(), UserContract2.UserContractView,
    IntentHandler, BaseQuickAdapter.OnItemClickListener {
    companion object {
        /**
         * Factory with no arguments; the fragment is created without a bundle.
         */
        fun newInstance() = MineFragment()
    }

    private var presenter: MinePresenter? = null

    // RecyclerView 适配器
    var mMineFeaturesAdapter: MineFeaturesAdapter = MineFeaturesAdapter()

    /**
     * The container argument is not used; the binding is inflated from the inflater alone.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UserFragmentMineBinding =
        UserFragmentMineBinding.inflate(inflater)

    /**
     * Builds the DI component with a module that wraps this fragment as the contract view, then
     * injects into it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        MineComponent.builder()
            .setAppComponent(appComponent)
            .setModule(MineModule(this))
            .build()
            .inject(this)
    }

    private fun setClickListeners() {
        // 跳转到个人数据
        val dataClickListener = View.OnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickmydata")
            Navigator.getInstance().getProfileNavigator().openProfile(CommonHelper.getCurrentUserId(), "我的页面")
        }
        requireView().requireViewById<TextView>(R.id.user_tv_mine_name).setOnClickListener(dataClickListener)
        requireView().requireViewById<HeadLayout>(R.id.user_iv_mine_head).setOnClickListener(dataClickListener)
        requireView().requireViewById<View>(R.id.user_v_mine_top).setOnClickListener(dataClickListener)

        // Reads the presenter's cached user at click time; if the presenter or its user is null,
        // the click does nothing.
        requireView().requireViewById<LinearLayout>(R.id.user_ll_chummy_layout).setOnClickListener {
            mPresenter?.user?.let {
                // 跳转到密友列表
                Navigator.getInstance().getWalletNavigator().openRelation(it.followingCount, it.count_friends, it.count_friends, 5)
            }
        }
        // 跳转到我的关注
        requireView().requireViewById<LinearLayout>(R.id.user_ll_follow_layout).setOnClickListener {
            // The follow and fans entries pass zero counts and differ only in the last argument, 2
            // here and 1 for fans.
            Navigator.getInstance().getWalletNavigator().openRelation(0, 0, 0, 2)
        }
        // 跳转到我的粉丝
        requireView().requireViewById<LinearLayout>(R.id.user_fans_layout).setOnClickListener {
            Navigator.getInstance().getWalletNavigator().openRelation(0, 0, 0, 1)
        }
        // 跳转到个人主页
        requireView().requireViewById<TextView>(R.id.user_tv_work_title).setOnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickmysound")
            // Opens the current user's profile on tab index 1 instead of through openProfile.
            Navigator.getInstance().getProfileNavigator().openProfileTab(CommonHelper.getCurrentUserId(), 1, "我的页面")
        }
        // 跳转到背包装饰界面
        requireView().requireViewById<TextView>(R.id.user_tv_vip_title).setOnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickmyornament")
            Navigator.getInstance().getWalletNavigator().openOrnament()
        }
        // 跳转到钱包界面
        requireView().requireViewById<TextView>(R.id.user_tv_wallet_title).setOnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickmywallet")
            Navigator.getInstance().getWalletNavigator().openWallet()
        }
    }

    /**
     * Must be called after the view exists, since both listener setup and adapter attachment would
     * throw IllegalStateException from requireView otherwise.
     */
    override fun initData(savedInstanceState: Bundle?) {
        presenter = this.mPresenter
        setClickListeners()

        // The fragment itself handles item taps and dispatches on the tapped entry's name in
        // onItemClick.
        mMineFeaturesAdapter.setOnItemClickListener(this)
        requireView().requireViewById<RecyclerView>(R.id.user_rv_mine_features).adapter = mMineFeaturesAdapter
    }

    /**
     * The auth guide, total count and following state callbacks are accepted but do nothing on
     * this screen.
     */
    override fun showAuthGuide() = Unit

    override fun showUserDetails(userName: String, uid: String, headUrl: String, gender: Int) {
        requireView().requireViewById<TextView>(R.id.user_tv_mine_name).text = userName
        // The ID is shown through the id_ format string rather than as the raw uid.
        requireView().requireViewById<TextView>(R.id.user_tv_mine_userID).text = getString(R.string.id_, uid)
        // The avatar frame uses the dress ID read when this callback runs, so it reflects the
        // dress setting at that moment.
        UserViews.bindHead(requireView().requireViewById<HeadLayout>(R.id.user_iv_mine_head), headUrl, CommonHelper.getDressId())
    }

    override fun showUserInfo(focus: String, fans: String, friend: String) {
        requireView().requireViewById<TextView>(R.id.user_tv_fans_count).text = fans
        requireView().requireViewById<TextView>(R.id.user_tv_follow_count).text = focus
        requireView().requireViewById<TextView>(R.id.user_tv_chummy_count).text = friend
    }

    override fun showRoyal(userRoyal: UserRoyal) {
        // 非贵族用户隐藏图标
        if (userRoyal.royalType == 0) {
            requireView().requireViewById<ImageView>(R.id.user_iv_mine_vip_icon).visibility = View.GONE
        } else {
            requireView().requireViewById<ImageView>(R.id.user_iv_mine_vip_icon).visibility = View.VISIBLE
            requireView().requireViewById<ImageView>(R.id.user_iv_mine_vip_icon).loadImage(userRoyal.iconUrl)
        }
    }

    override fun setTotalCount(visibility: Int) = Unit

    override fun setFollowing(show: Boolean) = Unit

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // If the adapter is null or the item is not a MineFeatures, the name is null and the else
        // branch ignores the tap.
        when ((adapter?.data?.get(position) as? MineFeatures)?.name) {
            "我的房间" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmyroom")
                // 跳转到我的房间
                if(ChatRoomService.isRoomInfo()){
                    Navigator.getInstance().getHomeNavigator().enterRoom(ChatRoomService.chatRoomId, "个人主页")
                }else{
                    Navigator.getInstance().getHomeNavigator().createRoom("", -1, null, "", "")
                }
            }
            "等级中心" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmygrade")
                // 跳转到等级中心
                Navigator.getInstance().getWalletNavigator().openLevelCenter()
            }
            "成就大厅" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmyachievement")
                // 跳转到成就
                Navigator.getInstance().getWalletNavigator().openAchievement()
            }
            "系统设置" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmysystemsetup")
                // 跳转到系统设置
                Navigator.getInstance().getWalletNavigator().openSettings()
            }
            "在线客服" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmyonlineservice")
                Navigator.getInstance().getMessageNavigator().openCustomerService(2)
            }
            "我的公会" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmysociaty")
                // The guild entry opens a web page whose URL is read from AppConfig on each tap.
                Navigator.getInstance().getMediaNavigator().openWebPage(AppConfig.getGuildHomeUrl())
            }
            "活动中心" -> {
                SensorsEventTracker.getInstance().trackEvent("clickmyactivitycenter")
                Navigator.getInstance().getWalletNavigator().openActivityCenter()
            }
            else -> Unit
        }
    }

    override fun setOnlineState(achieveUnread: Boolean) {
        // Every entry whose name matches the achievement item gets its red dot set to
        // achieveUnread, and the whole list is then redrawn because no positions are tracked. For
        // example, with achieveUnread true and one matching entry, only that entry's flag changes.
        mMineFeaturesAdapter.data.forEach {
            if (it.name == "成就大厅") {
                it.isShowRed = achieveUnread
            }
        }
        mMineFeaturesAdapter.notifyDataSetChanged()
    }

    override fun setRoyalVisible(isGuild: Boolean) {
        // Replaces the whole feature list with the presenter's list for the given guild flag; a
        // null presenter or a null list leaves the current entries untouched.
        mPresenter?.getFeaturesList(isGuild)?.let {
            mMineFeaturesAdapter.setNewData(it)
        }
    }

}
