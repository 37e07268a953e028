package com.xm98.dolphin.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.xm98.common.bean.Download
import com.xm98.common.bean.Patch
import com.xm98.common.bean.VersionBean
import com.xm98.common.contract.DownloadContract
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.dialog.UpdateDialog
import com.xm98.common.presenter.DownloadPresenter
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService
import com.xm98.common.service.intent.IntentHandler
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseActivity
import com.xm98.dolphin.R
import com.xm98.dolphin.component.DaggerMainComponent
import com.xm98.dolphin.contract.MainContract
import com.xm98.dolphin.databinding.ActivityMainBinding
import com.xm98.dolphin.module.MainModule
import com.xm98.dolphin.presenter.MainPresenter
import com.xm98.dolphin.ui.widget.MainTabLayout
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * 首页: the bottom tabs (声潮, 派对, the creation button, 聊天, 我的), each tab's fragment given by
 * its module's service. Opened by MainRouter.openHome with the extras "tab" and, for the tab's
 * fragment, the rest of the intent.
 */
@Route(path = "/dolphin/main")
class MainActivity : BaseActivity<ActivityMainBinding, MainPresenter>(), MainContract.View,
        DownloadContract.View, MainTabLayout.OnTabSelectListener {

    @Inject
    lateinit var downloadPresenter: DownloadPresenter

    /**
     * The fragment of the selected tab; the other tabs' fragments stay added but hidden.
     */
    private var mCurrentFragment: Fragment? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
                .setAppComponent(appComponent)
                .setMainModule(MainModule(this))
                .setCommonModule(DownloadModule(this))
                .build()
                .inject(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMainBinding =
            ActivityMainBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        binding.mainCtlTab.setOnTabSelectListener(this)
        // After a restart the tab layout restores its own position, and that selects the fragment.
        if (savedInstanceState == null) {
            selectTab(intent.getIntExtra("tab", 0))
            if (mCurrentFragment == null) selectTab(0)
            (mCurrentFragment as? IntentHandler)?.handleIntent(intent)
            // 青少年模式: when on, its lock page asks for the password first; when off, the reminder offers it.
            if (AccountService.service.isTeenagerModeEnabled()) Navigator.getInstance().walletNavigator.openTeenagerMode(true)
            else AccountService.service.showTeenagerDialog(this) { }
        }
        AccountService.msgService.registerCallback("main") { binding.mainCtlTab.showDot(3, it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent.getIntExtra("tab", currentTab()))
        (mCurrentFragment as? IntentHandler)?.handleIntent(intent)
    }

    /** The comment dialog's "@" pickers answer here; the works list showing the dialog takes the result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCurrentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        AccountService.msgService.notifyPendingCallbacks()
    }

    /** A message came in: the 聊天 tab's badge counts it. */
    @Subscriber(tag = "im_receive_message")
    fun onMessageReceived(message: io.rong.imlib.model.Message) = AccountService.msgService.notifyPendingCallbacks()

    override fun onDestroy() {
        AccountService.msgService.unregisterCallback("main")
        super.onDestroy()
    }

    override fun onBackPressed() {
        mPresenter?.exit()
    }

    /**
     * Tabs outside the bar, the centre button and -1 (what the account service's tab 0 becomes)
     * select nothing.
     */
    override fun selectTab(consoleTab: Int) {
        if (consoleTab in 0 until binding.mainCtlTab.getCount() && consoleTab != 2) {
            binding.mainCtlTab.setCurrentTab(consoleTab)
        }
    }

    override fun currentTab(): Int = binding.mainCtlTab.getCurrentTab()

    fun currentPageIndex(): Int = currentTab()

    /**
     * The patch is downloaded and handed to Tinker once saved (see [onPatchDownloaded]).
     */
    override fun showPatch(patch: Patch) {
        downloadPresenter.download(ACTION_PATCH, patch.url)
    }

    @Subscriber(tag = ACTION_PATCH)
    fun onPatchDownloaded(download: Download) {
        if (download.hasLocalUrl()) TinkerInstaller.onReceiveUpgradePatch(applicationContext, download.localUrl)
    }

    override fun showVersion(versionBean: VersionBean) {
        CommonHelper.setNeedUpdate(versionBean.isUpdateRequired)
        if (versionBean.isUpdateRequired) UpdateDialog.newInstance(this, versionBean).show(supportFragmentManager)
    }

    override fun onTabSelected(position: Int, lastPos: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        val fragment = fm.findFragmentByTag(tagOf(position))
                ?: createFragment(position).also { transaction.add(R.id.main_rl_content, it, tagOf(position)) }
        // Every other tab's fragment is hidden, those the system restored included.
        for (tab in 0 until binding.mainCtlTab.getCount()) {
            fm.findFragmentByTag(tagOf(tab))?.takeIf { it != fragment }?.let { transaction.hide(it) }
        }
        // Committed once the screen is on the window, so a tab the screen opens on resumes visible (我的 loads its user then).
        binding.root.post { transaction.show(fragment).commitAllowingStateLoss() }
        mCurrentFragment = fragment
    }

    /**
     * A second tap on the selected 声潮 tab refreshes the feed.
     */
    override fun onTabReselected(position: Int) {
        if (position == 0) AccountService.moduleService.refresh()
    }

    override fun onTabClick(position: Int) {
    }

    override fun onCenterTabClick(view: View) {
        Navigator.getInstance().friendNavigator.openCreation(this, null)
    }

    private fun tagOf(position: Int) = "main_tab_$position"

    private fun createFragment(position: Int): Fragment = when (position) {
        0 -> AccountService.moduleService.homeFragment
        1 -> AccountService.chatRoomService.getRoomFragment()
        3 -> AccountService.msgService.createFragment()
        else -> AccountService.service.createMineFragment()
    }

    companion object {
        private const val ACTION_PATCH = "main_download_patch"
    }
}
