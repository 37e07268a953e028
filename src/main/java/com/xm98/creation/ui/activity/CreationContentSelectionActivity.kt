package com.xm98.creation.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IView
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.bean.VoiceTab
import com.xm98.common.router.Navigator
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.GsonUtil
import com.xm98.core.util.setVisible
import com.xm98.core.util.toJson2
import com.xm98.creation.R
import com.xm98.creation.audio.AudioRecorder
import com.xm98.creation.audio.PathConfig
import com.xm98.creation.bean.PublishEditInfo
import com.xm98.creation.bean.VoiceEditInfo
import com.xm98.creation.contract.VoiceTabPickerContract
import com.xm98.creation.di.component.CreationContentSelectionComponentImpl
import com.xm98.creation.di.factory.ContentSelectionModule
import com.xm98.creation.manager.VoiceEditManager
import com.xm98.creation.presenter.CreationContentSelectionPresenter
import com.xm98.creation.ui.adapter.ContentSelectionMenuAdapter
import com.xm98.creation.ui.fragment.CreationContentListFragment
import com.xm98.creation.ui.view.PlaybackListener
import com.xm98.creation.ui.view.RecordDurationView
import com.xm98.creation.ui.view.RecordingView
import kotlinx.android.synthetic.main.activity_creation_content_selection.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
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
    /** The music picked for the work, downloaded (its localPath set). */
    private var mMusic: MusicInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        CreationContentSelectionComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(ContentSelectionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_creation_content_selection

    override fun initData(savedInstanceState: Bundle?) {
        rcv_menu.layoutManager = LinearLayoutManager(this)
        rcv_menu.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { _, _, position -> setSelectedTab(menuAdapter.data[position].name) }
        img_close.setOnClickListener { killMyself() }
        img_search.setOnClickListener { ARouter.getInstance().build("/creation/material_search").navigation(this, REQUEST_MATERIAL) }
        view_empty.setOnClickListener { refreshTabs() }
        recordTakes(rv_creation_recording, rdv_record_duration, { startWork() }, ::openPreview)
        refreshTabs()
    }

    /** A take starts the work being edited: with earphones in, its music plays during the take (the microphone doesn't hear it) and beside the voice on the preview. */
    private fun startWork() {
        VoiceEditManager.getInstance().info = VoiceEditInfo().apply {
            bgmPath = mMusic?.localPath ?: ""
            musicId = mMusic?.id?.toString() ?: "0"
            isEarphone = CommonHelper.isHeadsetConnected(this@CreationContentSelectionActivity)
        }
        // An earlier preview's play listener (it resumes playback) goes with its work: this take has no voice to resume yet.
        VoiceEditManager.getInstance().setOnPlayListener(null)
        VoiceEditManager.getInstance().play()
    }

    /** A kept take is the work's voice; the text read out goes along as its content. */
    private fun openPreview(path: String) {
        VoiceEditManager.getInstance().setOstPath(path)
        val content = mFragment?.mCurrentItem
        postToPreview(FvoicePreviewActivity::class.java, PublishEditInfo(path, content?.type?.toString() ?: "", content?.id?.toString() ?: "",
            content?.title ?: "", content?.content ?: "", mMusic?.id?.toString() ?: "", intent.getStringExtra("circle_id") ?: ""))
        ARouter.getInstance().build("/creation/foice/preview")
            .withString("creation_pas_lyrics", content?.content)
            .withBoolean("creation_fvoice_show_avatar", false)
            .navigation(this)
    }

    /** 选择音乐 (the list's music label, posted without a text) opens the music library for the work's music. */
    @Subscriber(tag = "creation_content_select")
    fun onSelectMusic(@Suppress("UNUSED_PARAMETER") none: Bundle) {
        Navigator.getInstance().friendNavigator.openPlaylist(this, "", mMusic?.toJson2(), "", REQUEST_MUSIC, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_MUSIC) {
            mMusic = data.getParcelableExtra("fashionable_music_item")
            mFragment?.loadMusicInfo(mMusic?.name)
        } else if (requestCode == REQUEST_MATERIAL) {
            // A text found by the material search is shown first among the texts of its type.
            val content = GsonUtil.parse<VoiceContent>(data.getStringExtra("creation_content"), VoiceContent::class.java) ?: return
            setSelectedTab(menuAdapter.data.firstOrNull { it.id == content.type }?.name)
            mFragment?.addVoiceContentFromOutside(content)
        }
    }

    /** A song with chords can be strummed along: 弹唱 opens play-and-sing with it. */
    @Subscriber(tag = "creation_content_select")
    fun onContentSelected(content: VoiceContent) {
        tv_creation_playing.setVisible(!content.chord.isNullOrEmpty())
        tv_creation_playing.setOnClickListener {
            ARouter.getInstance().build("/creation/pas/create").withObject("creation_pas_content", content).navigation(this)
        }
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
        val fragment = CreationContentListFragment.newInstance(tab.id, tab.isHasBgm, mMusic)
        supportFragmentManager.beginTransaction().replace(R.id.fra_content, fragment).commitAllowingStateLoss()
        mFragment = fragment
    }

    override fun onDestroy() {
        AudioRecorder.setListener(null)
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_MUSIC = 4119
        private const val REQUEST_MATERIAL = 4131
    }
}

/**
 * Takes recorded with [recording]'s buttons: [onStart] gets the time a take starts at, and a kept
 * take (5 s or more), made a wav, goes to [onTake]; the work's music (played with earphones in) stops with the take.
 */
internal fun IView.recordTakes(recording: RecordingView, duration: RecordDurationView, onStart: (Long) -> Unit, onTake: (String) -> Unit) {
    var keep = false
    // The recorder is shared by the screens that record, so it answers the one whose take runs.
    val takes = object : AudioRecorder.RecorderListener {
        override fun onStart() {}
        override fun onTick(time: Long) = onStart(time)
        override fun onError(string: String) = showMessage(string)
        override fun onFinished(path: String) {
            if (keep) onTake(path)
        }
    }
    recording.setOnStateChangeListener(object : PlaybackListener {
        override fun onStart() {
            keep = false
            AudioRecorder.setListener(takes)
            File(PathConfig.recordDir).mkdirs()
            AudioRecorder.start(PathConfig.recordDir + System.currentTimeMillis() + ".pcm")
        }

        override fun onStop() {
            keep = true
            AudioRecorder.reset()
            VoiceEditManager.getInstance().stop()
        }

        override fun onSeek(position: Long) = duration.setProgress(position)

        override fun onDismiss() {
            keep = false
            AudioRecorder.stop()
            VoiceEditManager.getInstance().stop()
        }
    })
}

/** The previews take the work by their "creation_public_info_edit" subscriber, so it is posted once [preview] has registered. */
internal fun Activity.postToPreview(preview: Class<out Activity>, info: PublishEditInfo) {
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (!preview.isInstance(activity)) return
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
