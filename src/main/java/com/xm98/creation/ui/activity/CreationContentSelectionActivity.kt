package com.xm98.creation.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.VoiceTab
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.creation.R
import com.xm98.creation.audio.AudioRecorder
import com.xm98.creation.audio.PathConfig
import com.xm98.creation.bean.PublishEditInfo
import com.xm98.creation.bean.VoiceEditInfo
import com.xm98.creation.contract.VoiceTabPickerContract
import com.xm98.creation.di.component.CreationContentSelectionComponentImpl
import com.xm98.creation.di.factory.ContentSelectionPresenter
import com.xm98.creation.manager.VoiceEditManager
import com.xm98.creation.presenter.CreationContentSelectionPresenter
import com.xm98.creation.ui.adapter.ContentSelectionMenuAdapter
import com.xm98.creation.ui.fragment.CreationContentListFragment
import com.xm98.creation.ui.view.PlaybackListener
import kotlinx.android.synthetic.main.activity_creation_content_selection.*
import org.simple.eventbus.EventBus
import java.io.File

/**
 * Creation home: pick a content type from the menu, a text of it from the list, and read it out
 * while recording; a finished take opens the preview screen.
 */
@Route(path = "/creation/home")
class CreationContentSelectionActivity : BaseKtActivity<CreationContentSelectionPresenter>(),
    VoiceTabPickerContract.VoiceTabPickerView {

    private val menuAdapter = ContentSelectionMenuAdapter()
    private var mFragment: CreationContentListFragment? = null
    private var keepRecording = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        CreationContentSelectionComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(ContentSelectionPresenter(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_creation_content_selection

    override fun initData(savedInstanceState: Bundle?) {
        rcv_menu.layoutManager = LinearLayoutManager(this)
        rcv_menu.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { _, _, position -> setSelectedTab(menuAdapter.data[position].name) }
        img_close.setOnClickListener { killMyself() }
        img_search.setOnClickListener { ARouter.getInstance().build("/creation/material_search").navigation(this) }
        view_empty.setOnClickListener { refreshTabs() }
        rv_creation_recording.setOnStateChangeListener(object : PlaybackListener {
            override fun onStart() {
                keepRecording = false
                File(PathConfig.recordDir).mkdirs()
                AudioRecorder.start(PathConfig.recordDir + System.currentTimeMillis() + ".pcm")
            }

            override fun onStop() {
                keepRecording = true
                AudioRecorder.reset()
            }

            override fun onSeek(position: Long) {
                rdv_record_duration.setProgress(position)
            }

            override fun onDismiss() {
                keepRecording = false
                AudioRecorder.stop()
            }
        })
        AudioRecorder.setListener(object : AudioRecorder.RecorderListener {
            override fun onStart() {}
            override fun onTick(time: Long) {}
            override fun onError(string: String) = showMessage(string)
            override fun onFinished(path: String) {
                if (keepRecording) openPreview(path)
            }
        })
        refreshTabs()
    }

    /** A kept take becomes the work being edited; the text read out goes along as its content. */
    private fun openPreview(path: String) {
        VoiceEditManager.getInstance().info = VoiceEditInfo().apply { ostPath = path }
        val content = mFragment?.mCurrentItem
        postToPreview(PublishEditInfo(path, content?.type?.toString() ?: "", content?.id?.toString() ?: "",
            content?.title ?: "", content?.content ?: ""))
        ARouter.getInstance().build("/creation/foice/preview")
            .withString("creation_pas_lyrics", content?.content)
            .navigation(this)
    }

    /** The preview takes the work by its "creation_public_info_edit" subscriber, so it is posted once the preview has registered. */
    private fun postToPreview(info: PublishEditInfo) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is FvoicePreviewActivity) return
                application.unregisterActivityLifecycleCallbacks(this)
                EventBus.getDefault().post(info, "creation_public_info_edit")
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun refreshTabs() {
        mPresenter?.loadTabs()
    }

    override fun showTabs(tabs: List<VoiceTab>) {
        view_empty.visibility = if (tabs.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        menuAdapter.setNewData(tabs)
        tabs.firstOrNull()?.let { setSelectedTab(it.name) }
    }

    override fun setSelectedTab(selectedTab: String?) {
        val tab = menuAdapter.data.firstOrNull { it.name == selectedTab } ?: return
        tv_title.text = tab.name
        val fragment = CreationContentListFragment.newInstance(tab.id, false, null)
        supportFragmentManager.beginTransaction().replace(R.id.fra_content, fragment).commitAllowingStateLoss()
        mFragment = fragment
    }

    override fun onDestroy() {
        AudioRecorder.setListener(null)
        super.onDestroy()
    }
}
