/*
 * Lets the user pick background music from two pager pages, a hot library and a favourites list,
 * kept in step with a two-tab strip. The song passed in under the "fashionable_music_item" extra
 * becomes previousMusicInfo, and updatePreviousMusic replaces it together with previousDownloadUrl
 * and previousPlayId. Event-bus subscribers react to playback, edit, download and chat-room
 * events. When a download for the selected song's path reports a local file, that song is returned
 * as the activity result. Trim start positions are copied between playMusicInfo, previousMusicInfo
 * and the edit dialog, and each change is rebroadcast under the "fvoice_music_edit" tag.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.xm98.common.adapter.FragmentListPagerAdapter
import com.xm98.common.bean.Download
import com.xm98.common.bean.MusicInfo
import com.xm98.common.router.Navigator
import com.xm98.common.util.MediaPlayerManager
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.pager.EmptyPageChangeListener
import com.xm98.core.util.MessageUtils
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.creation.R
import com.xm98.creation.audio.FVoiceMusicHelper
import com.xm98.creation.bean.TabEntity
import com.xm98.creation.contract.SilentContract
import com.xm98.creation.di.component.DaggerFVoiceMusicComponent
import com.xm98.creation.di.factory.VoiceMusicModule
import com.xm98.creation.presenter.FVoiceMusicPresenter
import com.xm98.creation.ui.fragment.FVoiceMusicHotFragment
import com.xm98.creation.ui.fragment.FVoiceMusicListFragment
import com.xm98.creation.ui.view.MusicEditDialog
import kotlinx.android.synthetic.main.fvoice_activity_fvoice_music.*
import org.simple.eventbus.Subscriber

/**
 * 音乐选择页
 */
class FVoiceMusicActivity : BaseKtActivity<FVoiceMusicPresenter>(), SilentContract.SilentView {
    private var previousMusicInfo: MusicInfo? = null
    private var playMusicInfo: MusicInfo? = null
    private val tabArray = ArrayList<CustomTabEntity>(2)
    private var musicEditDialog: MusicEditDialog? = null
    /**
     * Path of the last song accepted by updatePreviousMusic; downloadMusicEvent matches incoming
     * downloads against the selected song's path.
     */
    private var previousDownloadUrl: String? = null
    /**
     * Id recorded with previousDownloadUrl; it stays -1 until updatePreviousMusic runs.
     */
    private var previousPlayId: Int = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFVoiceMusicComponent
                .builder()
                .appComponent(appComponent)
                .voiceMusicModule(VoiceMusicModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.fvoice_activity_fvoice_music
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
                .withNavigationBarEnabled(false)
                .withLeftClickListener(View.OnClickListener { onBackPressed() })
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWindowBackgroundColor(Color.TRANSPARENT)
        tabArray.add(TabEntity("曲库"))
        tabArray.add(TabEntity("收藏"))

        // The safe cast leaves previousMusicInfo null when the extra is absent.
        previousMusicInfo = intent.getParcelableExtra<MusicInfo>("fashionable_music_item") as? MusicInfo
        // The shared helper's playId becomes -1 when no song was passed in.
        FVoiceMusicHelper.getInstance().playId = previousMusicInfo?.id
                ?: -1

        initTabLayout()
        initPager()
        clearItemBackground()

        refreshBottomMusic()

        findViewById<View>(R.id.fvoice_iv_music_search)!!.setOnClickListener {
            MediaPlayerManager.getInstance().stop()
            Navigator.getInstance().friendNavigator.openFvoiceMusicSearch(activity, 0)
        }

    }

    /**
     * With no initial song the bottom bar is hidden. Otherwise the user label is shown, the
     * collection icon is hidden, previousMusicInfo is cleared and the bar is animated out.
     */
    private fun refreshBottomMusic() {
        if (previousMusicInfo == null) {
            fvoice_cl_music_bottom.visibility = View.GONE
        } else {
            fvoice_fmltv_music_item.findViewById<RadiusTextView>(R.id.fvoice_list_item_tv_music_user)!!.visibility = View.VISIBLE
            fvoice_fmltv_music_item.findViewById<ImageView>(R.id.fvoice_list_item_iv_music_collection)!!.visibility = View.GONE

            // 置播放状态为未播放
            val playId = FVoiceMusicHelper.getInstance().playId
            // Playback stops only when the helper's current playId is the incoming song's id.
            if (previousMusicInfo != null && playId == previousMusicInfo!!.id) {
                MediaPlayerManager.getInstance().stop()
            }
            previousMusicInfo = null

            val hide = AnimationUtils.loadAnimation(
                    activity,
                    R.anim.dialog_exit_bottom
            )
            fvoice_cl_music_bottom.startAnimation(hide)
        }
    }

    private fun clearItemBackground() {
        // Colour 0 is fully transparent.
        fvoice_fmltv_music_item.setBackgroundColor(0)
    }

    /**
     * 初始化切换布局
     */
    private fun initTabLayout() {
        fvoice_cstl_music_tab.setTabData(tabArray)
        // Tab selection drives the pager, and the page listener below drives the tab back, so
        // swiping and tapping stay aligned.
        fvoice_cstl_music_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                fvoice_vp_music_content.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        fvoice_vp_music_content.addOnPageChangeListener(object : EmptyPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fvoice_cstl_music_tab.currentTab = position
            }
        })

        fvoice_cstl_music_tab.currentTab = 0
    }

    private fun initPager() {
        val fragments = ArrayList<Fragment>()
        fragments.add(FVoiceMusicHotFragment.newInstance())
        fragments.add(FVoiceMusicListFragment.newInstance(-999))
        val adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        fvoice_vp_music_content.adapter = adapter
    }

    private fun initBottomUI() {

    }

    /**
     * For example, if playMusicInfo and previousMusicInfo share the song's id with trim starts
     * 3000 and 5000, the song ends up with 5000, because the second check runs last.
     */
    private fun showMusicEditDialog(musicInfo: MusicInfo?) {
        musicInfo?.let {
            if (playMusicInfo != null && (playMusicInfo?.id ?: -1) == musicInfo.id) {
                musicInfo.startCuttingPosition = playMusicInfo!!.startCuttingPosition
            }
            if (previousMusicInfo != null && (previousMusicInfo?.id ?: -1) == musicInfo.id) {
                musicInfo.startCuttingPosition = previousMusicInfo!!.startCuttingPosition
            }
        }

        // The dialog is built once and reused. Its listener reads the fields at callback time, so
        // it sees whichever songs are current then.
        if (musicEditDialog == null) {
            musicEditDialog = MusicEditDialog(this, object : MusicEditDialog.CutChangeListener {
                override fun onCutChanged(id: Int, cuttingTime: Long) {

                    // 通知多个地方，刷新UI
                    if (playMusicInfo != null && playMusicInfo?.id == id) {
                        playMusicInfo?.startCuttingPosition = cuttingTime
                    }
                    if (previousMusicInfo != null && previousMusicInfo?.id == id) {
                        previousMusicInfo?.startCuttingPosition = cuttingTime
                    }

                    // A bare MusicInfo carrying only the id and the new trim start is posted, so
                    // other subscribers can update their own copies.
                    val song = MusicInfo()
                    song.id = id
                    song.startCuttingPosition = cuttingTime
                    MessageUtils.postEventWithObject("fvoice_music_edit", song)
                }
            })
        }

        // The dialog is opened only for a non-null song, using its own id, path and trim start.
        musicInfo?.let {
            musicEditDialog?.open(musicInfo.id, musicInfo.path, "", musicInfo.startCuttingPosition)
        }
    }

    /**
     * For example, with previousPlayId 7 and the helper now playing 9, the URL is cleared. A later
     * updatePreviousMusic call with the same path is then accepted again.
     */
    fun resetPreviousDownload() {
        if (previousDownloadUrl != null) {
            if (FVoiceMusicHelper.getInstance().playId != previousPlayId) {
                previousDownloadUrl = null
            }
        }
    }

    fun getCurrentTab(): Int {
        return fvoice_cstl_music_tab.currentTab
    }

    private fun returnMusicResult() {
        val mIntent = Intent()
        // The song is attached only once it has a non-empty local path. Otherwise the result is OK
        // with an empty intent.
        if (previousMusicInfo != null && !StringUtils.isEmpty(previousMusicInfo!!.localPath)) {
            mIntent.putExtra("fashionable_music_item", previousMusicInfo)
        }
        setResult(Activity.RESULT_OK, mIntent)
        // Playback stops before finish() so no audio outlives the page.
        MediaPlayerManager.getInstance().stop()
        finish()
    }

    fun updatePreviousMusic(musicInfo: MusicInfo) {
        // A repeated call with the same path changes nothing. Otherwise the path, id and song are
        // all replaced together.
        if (previousDownloadUrl != musicInfo.path) {
            previousDownloadUrl = musicInfo.path

            previousPlayId = musicInfo.id

            previousMusicInfo = musicInfo
        }
    }

    /**
     * Playback stops and the download state resets before returnMusicResult sets the result and
     * finishes.
     */
    override fun onBackPressed() {
        MediaPlayerManager.getInstance().stop()
        resetPreviousDownload()
        returnMusicResult()

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerManager.getInstance().stop()
        resetPreviousDownload()
    }

    override fun onStop() {
        super.onStop()
        // The edit dialog is closed whenever the page leaves the foreground.
        musicEditDialog?.dismiss()
    }

    override fun finish() {
        super.finish()
        // This replaces the default exit transition with a slide-out animation.
        overridePendingTransition(0, R.anim.anim_bottom_out)
    }

    /**
     * Entering a chat room closes this picker.
     */
    @Subscriber(tag = "ENTER_CHAT_ROOM")
    fun exitWhenEnterChatRoom(any: Any?) {
        finish()
    }

    @Subscriber(tag = "fvoice_play_or_stop_music")
    fun playOrStopMusic(bundle: Bundle) {
        // The most recently played song is kept as the source of trim positions for the edit
        // dialog.
        playMusicInfo = bundle.getParcelable("fashionable_music_item")
        bundle.getInt("fashionable_play_or_pause_music_action")

        initBottomUI()
        // This may clear previousDownloadUrl if the helper has moved on to another song.
        resetPreviousDownload()
    }

    @Subscriber(tag = "fvoice_music_edit")
    fun editMusicEvent(bundle: Bundle) {
        val flag = bundle.get("music_edit_origin_flag")
        // 只处理来源标记为 0 的编辑请求
        if (flag == 0) {
            bundle.getParcelable<MusicInfo>("music_edit_info_key")?.let {
                showMusicEditDialog(it)
            }
        }
    }

    @Subscriber(tag = "download_fvoice_music")
    fun downloadMusicEvent(download: Download) {
        // A download counts only when its URL equals the selected song's path and a local file
        // exists. The song then gets that local path and is returned at once.
        if (previousMusicInfo != null && previousMusicInfo!!.path == download.url && download.hasLocalUrl()) {
            previousMusicInfo?.localPath = download.localUrl

            returnMusicResult()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request 4119 comes back with RESULT_OK, its data is passed through unchanged as
        // this activity's result and the page closes.
        if (requestCode == 4119 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }
}
