/*
 * Presenter for the main screen. At ON_CREATE it registers a tab callback under the key "main",
 * starts the account service, reports the user profile, and then runs the version check, patch
 * check, daily active dialog and customer-service user fetch. onDestroy removes the callback under
 * the same key. Every Rx chain is bound to the view's lifecycle. exit needs a double back press,
 * and the active dialog shows at most once per user, tab and day.
 */
package com.xm98.dolphin.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.SensorsEventTracker
import com.xm98.common.app.App
import com.xm98.common.bean.Banner
import com.xm98.common.bean.Patch
import com.xm98.common.bean.VersionBean
import com.xm98.common.dialog.ActiveDialog
import com.xm98.common.model.LaunchAdModel
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.getLongOrDefault
import com.xm98.dolphin.contract.MainContract
import com.xm98.dolphin.ui.activity.MainActivity
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class MainPresenter @Inject constructor(
        model: MainContract.Model,
        rootView: MainContract.View) :
        BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {

    private var mActiveDialog: ActiveDialog? = null
    /**
     * Time of the last back press that showed the exit toast; starting at 0 puts the first press
     * outside the 2000 ms window.
     */
    private var mBackPressTime: Long = 0

    private fun checkPatchUpdate() {
        val serverConfig = CommonHelper.getServerConfig()
        if (serverConfig != null && serverConfig.patchStatus == 1) {
            // The current version 4 is sent as a string, and the dialog appears only for a
            // strictly newer patch: versionNumber 5 shows it, while 4 or lower is dropped.
            mModel.getPatch(4.toString())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(object : BaseObserver<Patch>(false) {
                        override fun onNext(patch: Patch) {
                            if (patch.versionNumber > 4)
                                mRootView.showPatch(patch)
                        }
                    })
        }
    }

    private fun checkVersionUpdate() {
        LaunchAdModel(App.requireInstance().appComponent.repositoryManager())
                .version
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<VersionBean>(this) {
                    override fun onNext(t: VersionBean) {
                        mRootView.showVersion(t)
                    }

                    // The empty override means a failed version request does nothing here.
                    override fun onError(code: Int, msg: String) {
                    }
                })
    }

    fun exit() {
        val now = System.currentTimeMillis()
        // Example: a first press at 10000 ms stores 10000. A second press at 11500 gives 1500 <
        // 2000 and exits. A second press at 12500 gives 2500, so the toast shows again and the
        // time resets.
        if (now - mBackPressTime < 2000) {
            AccountService
                    .accountService
                    .exitApp()
            AccountService
                    .chatRoomService
                    .release()
            mRootView.killMyself()
        } else {
            ToastHelper.showToast("再按一次退出海豚")
            mBackPressTime = now
        }
    }

    fun getCurrentTab(): Int {
        return if (mRootView != null) {
            mRootView.currentTab()
        } else 0
    }

    fun getCustomerUser() {
        mModel.getCustomerUser()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<String>(this) {
                    override fun onNext(t: String) {
                        CommonHelper.setCustomerServiceUserInfo(t)
                    }
                })
    }

    fun showNewSignDialog() {
        isShowedActiveDialog(getCurrentTab())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The callback maps tab 0 to -1 and passes any other tab unchanged, e.g. 2 selects tab 2;
        // the "main" key must match removeCallback in onDestroy.
        AccountService.accountService
                .addCallback("main") { tab ->
                    mRootView.selectTab(if (tab == 0) -1 else tab)
                }
        AccountService.accountService.start()
        SensorsEventTracker.getInstance().reportUserProfile()
        checkVersionUpdate()
        checkPatchUpdate()
        showNewSignDialog()
        getCustomerUser()
    }

    override fun onDestroy() {
        AccountService.accountService.removeCallback("main")
        super.onDestroy()
    }

    private fun showActiveDialog(position: Int) {
        mModel.getBanners(position)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<List<Banner>>(this) {
                    override fun onNext(t: List<Banner>) {
                        // An empty banner list shows nothing; otherwise the banners are copied
                        // into a new ArrayList for the dialog.
                        if (!CollectionUtils.isEmpty(t)) {
                            mActiveDialog = Navigator
                                    .getInstance()
                                    .getChatNavigator()
                                    .createActiveDialog(position, ArrayList(t))
                            // The cast requires the view to be a MainActivity; the dialog is shown
                            // on its support fragment manager.
                            if (position == 3) (mRootView as MainActivity).supportFragmentManager?.let { mActiveDialog?.show(it) } else
                                                (mRootView as MainActivity).supportFragmentManager?.let { mActiveDialog?.show(it) }

                        }
                    }

                    override fun onError(code: Int, msg: String) {
                    }
                })
    }

    /**
     * console tab Dialog
     *
     * @param position console tab
     */

    fun isShowedActiveDialog(position: Int) {
        val rightNow = Calendar.getInstance()
        // For tab 0 the unread counts are cleared before the stored JSON is read below.
        if (position == 0) {
            DaoSharedPreferences.getInstance().clearUnreadMsgCounts()
        }
        // When Gson yields null, an empty map is used, so no tab has a stored time yet.
        val map = Gson().fromJson(DaoSharedPreferences.getInstance().getUnreadMsgCountsJson(), HashMap::class.java) as? HashMap<String, String>
                ?: HashMap()
        // Keys join the user id and tab as strings, e.g. user "u1" and tab 2 give "u12"; a missing
        // key gives lastTime 0.
        val lastTime = if (map.containsKey(CommonHelper.getCurrentUserId() + position)) {
            map[CommonHelper.getCurrentUserId() + position].getLongOrDefault()
        } else 0L
        rightNow.time = Date(System.currentTimeMillis())
        // The dialog is requested when there is no stored time or the stored time is not today.
        // The current time is then saved even if the banner request later shows no dialog, so
        // later calls on the same day skip it.
        if (lastTime == 0L || !TimeUtils.isToday(lastTime)) {
            showActiveDialog(position)
            map[CommonHelper.getCurrentUserId() + position] = System.currentTimeMillis().toString()
            DaoSharedPreferences.getInstance().setUnreadMsgCountsJson(Gson().toJson(map))
        }
    }
}
