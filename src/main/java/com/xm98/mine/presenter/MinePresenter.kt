/*
 * Drives the personal-center fragment: on each resume while the fragment is visible it first
 * paints the cached session user, then fetches fresh user info and repaints, keeping the latest
 * response in user. Several per-user flags read and written through SpKt, each defaulting to true,
 * control first-time hints; each is cleared right after its hint is shown or through the setFirst
 * methods. An "update_user_info" event reloads the data and sets the total count.
 */
package com.xm98.mine.presenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.bean.User
import com.xm98.common.contract.MineContract
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.core.bean.Response
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.SpKt
import com.xm98.mine.R
import com.xm98.mine.bean.MineFeatures
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * 个人中心的Presenter
 */
@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {

    /**
     * Only onNext assigns this, so it stays null until a fetch succeeds, and while it is null each
     * resume first paints the cached session user.
     */
    var user: User? = null
        private set

    /**
     * Each flag reads true until something sets it false; later reads then return false.
     */
    var isFirstRoyal by SpKt("show_mine_dot_royal", true, bindUser = true)
    var isFirstLevel by SpKt("show_mine_dot_level", true, bindUser = true)
    var isFirstTask by SpKt("show_mine_dot_task", true, bindUser = true)
    var isFirstStellar by SpKt("show_mine_dot_stellar", true, bindUser = true)
    var isFirstAuthGuide by SpKt("show_mine_auth_guide", true, bindUser = true)
    var isFirstDotForUpMikeVoice by SpKt("show_mine_up_mike_voice", true, bindUser = true)


    /**
     * Runs on every ON_RESUME of the lifecycle this presenter observes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUserData() {

        // The cast requires the view to be a Fragment; any other view type throws
        // ClassCastException here.
        if ((mRootView as Fragment).isVisible) {

            // 先快速显示之前拉取到的用户数据
            if (user == null) {
                // With no cached session user and a null field, nothing is drawn until the
                // response below arrives.
                AccountService.sessionManager.getUser()?.let { setFragmentUI(it) }
            }

            // 再拉取最新的用户数据
            mModel.userInfo
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<User>(this) {
                    // Each response redraws the UI, over the cached copy if one was shown.
                    override fun onNext(t: User) {
                        // 返回成功 保存用户
                        setFragmentUI(t)
                        // Stored after drawing, so later resumes skip the cached session user and
                        // go straight to the fetch.
                        user = t
                    }

                    // On failure the data already on screen and the user field stay as they were.
                    override fun onFailure(id: Int, message: String) {
                    }
                })
        }

    }

    private fun i2s(int: Int): String {
        return int.toString()
    }

    /**
     * Pushes one user's data into the view and is called both with the cached copy and with the
     * fetched one.
     */
    private fun setFragmentUI(user: User) {
        mRootView.setRoyalVisible(user.is_union)
        mRootView.showUserInfo(i2s(user.followingCount), i2s(user.followerCount), i2s(user.count_friends))
        user.royal?.let { mRootView.showRoyal(it) }
        // 认证未通过时，首次显示认证引导
        user.authInfo?.let {
            // Example: a first paint with isAuthPassed false shows the guide and clears the flag,
            // so the repaint after the fetch does not show it again.
            if (!it.isAuthPassed && isFirstAuthGuide) {
                mRootView.showAuthGuide()
                isFirstAuthGuide = false
            }
        }
        mRootView.showUserDetails(user.nick_name, user.uid, user.photo, user.gender)
        // A null server config counts as false, so following is enabled only when the config
        // exists and isShowFollow is true.
        mRootView.setFollowing(CommonHelper.getServerConfig()?.isShowFollow == true)
        mRootView.setOnlineState(user.achieve_read)
    }

    /**
     * Handles the event-bus tag "update_user_info"; the bundle is not read.
     */
    @Subscriber(tag = "update_user_info")
    fun updateUserInfo(bundle: Bundle) {
        loadUserData()
        // Passes 0 to setTotalCount when CommonHelper.isNeedUpdate() is true and 8 otherwise.
        if (CommonHelper.isNeedUpdate()) {
            mRootView.setTotalCount(0)
        } else {
            mRootView.setTotalCount(8)
        }
    }

    /**
     * Builds the menu in display order; the guild entry goes fourth only when isGuild is true,
     * giving seven entries instead of six.
     */
    fun getFeaturesList(isGuild: Boolean): List<MineFeatures> {
        val features = ArrayList<MineFeatures>()
        features.add(MineFeatures("我的房间", R.mipmap.user_ic_mine_room))
        features.add(MineFeatures("成就大厅", R.mipmap.user_ic_mine_honor))
        features.add(MineFeatures("等级中心", R.mipmap.user_ic_mine_level))
        if (isGuild) {
            features.add(MineFeatures("我的公会", R.mipmap.user_ic_mine_guild))
        }
        features.add(MineFeatures("活动中心", R.mipmap.user_ic_mine_active))
        features.add(MineFeatures("在线客服", R.mipmap.user_ic_mine_server))
        features.add(MineFeatures("系统设置", R.mipmap.user_ic_mine_setting))
        return features
    }

    /**
     * This and the next three setters clear their flags, so those flags read false from then on.
     */
    fun setFirstRoyal() {
        isFirstRoyal = false
    }

    fun setFirstLevel() {
        isFirstLevel = false
    }

    fun setFirstTask() {
        isFirstTask = false
    }

    fun setFirstStellar() {
        isFirstStellar = false
    }

    /**
     * Requests fetchRoyalRecords for the given type; both the response and any failure are
     * ignored.
     */
    fun setMessageRead(type: Int) {
        mModel
            .fetchRoyalRecords(type)
            .subscribe(object : BaseObserver<Response>(this) {
                override fun onFailure(id: Int, message: String) {
                }

                override fun onNext(t: Response) {
                }
            })
    }

    /**
     * The first call passes 0 and every later call passes 8, because the flag is cleared right
     * after it is read.
     */
    fun showIsUpMikeVoiceSettingRedDot() {
        // isFirstDotForUpMikeVoice为true时为首次进入，显示小红点
        mRootView.setTotalCount(if (isFirstDotForUpMikeVoice) 0 else 8)
        // 改为false，下次进入不显示小红点
        isFirstDotForUpMikeVoice = false
    }

}
