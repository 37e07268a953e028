/*
 * Previews a finished play-and-sing recording before it is published. Router extras supply lyrics,
 * chord data and a score. initData builds a lyric and chord view presenter that only follows
 * progress, while the shared MultipleVoicePlayerManager plays the sound. The presenter calls back
 * through loadBackground, playEffect and the effect-loading methods. State is shared through the
 * StrummingConfig and MultipleVoicePlayerManager singletons: volume edits go into the manager's
 * edit info and are copied into StrummingConfig only when the user moves on to publishing, and
 * finish releases both players.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.StrummingRecordUploadInfo
import com.xm98.common.dialog.ListDialog
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.ui.view.pas.PlayAndSingPlayerPresenter
import com.xm98.common.util.StrummingConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.GsonUtil
import com.xm98.core.util.getIntOrDefault
import com.xm98.core.util.loadImage
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import com.xm98.creation.bean.PublishEditInfo
import com.xm98.creation.bean.VoiceEditInfo
import com.xm98.creation.contract.CreationStatusContract
import com.xm98.creation.di.component.DaggerPlayAndSingPreviewComponent
import com.xm98.creation.di.factory.PlayAndSingPreviewModule
import com.xm98.creation.manager.MultipleVoicePlayerManager
import com.xm98.creation.presenter.PlayAndSingPreviewPresenter
import com.xm98.creation.ui.view.CreationEffectDialog
import com.xm98.creation.ui.view.CreationPasPointDialog
import com.xm98.creation.ui.view.EffectProcessLoadingDialog
import com.xm98.creation.ui.view.PreviewVolumeDialog
import kotlinx.android.synthetic.main.activity_play_and_sing_preview.*
import org.simple.eventbus.Subscriber

/**
 * ARouter opens this screen by this path, and the three Autowired fields are filled by the inject
 * call in initView.
 */
@Route(path = "/creation/pas/preview")
open class PlayAndSingPreviewActivity : BaseKtActivity<PlayAndSingPreviewPresenter>(), CreationStatusContract.CreationStatusView {

    /**
     * Dereferenced with !! in initData, so whoever opens this screen must pass it.
     */
    @Autowired(name = "creation_pas_lyrics")
    @JvmField
    var mLyrics: String? = null

    /**
     * Also dereferenced with !! in initData, so it must be passed as well.
     */
    @Autowired(name = "creation_pas_chord_json")
    @JvmField
    var mChordJson: String? = null

    /**
     * Score kept as text; a non-null value whose getIntOrDefault result is non-zero makes the
     * score dialog show before playback, and the text is handed on to the publish screen.
     */
    @Autowired(name = "creation_pas_points")
    @JvmField
    var mPoints: String? = null

    // 音量相关dialog
    private var volumeDialog: PreviewVolumeDialog? = null

    /**
     * Last chosen background, set by the presenter callback or by either picker result.
     */
    private var mBgPath: String? = null

    /**
     * Created in initData; the progress listener and finish both rely on that having run.
     */
    private lateinit var mPlayerPresenter: PlayAndSingPlayerPresenter

    //分数相关dialog
    private var pointDialog: CreationPasPointDialog? = null

    // 音效相关dialog
    private var effectsDialog: CreationEffectDialog? = null

    // 音效处理加载dialog
    private var effectLoadingDialog: EffectProcessLoadingDialog? = null

    /**
     * Only set by the event bus subscriber below, so it stays null if no such event arrives before
     * publishing.
     */
    private var mPublishEditInfo: PublishEditInfo? = null

    // 弹出背景选择菜单时用的
    private val PHOTO_DOLPHIN_TYPE = "海豚背景"
    /**
     * These labels are both the menu text and the keys matched in the menu's when.
     */
    private val PHOTO_LOCAL_TYPE = "相册"

    /**
     * Injection runs before the layout is returned, so the Autowired fields are ready by initData;
     * the screen is kept on during playback.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        ARouter.getInstance().inject(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return R.layout.activity_play_and_sing_preview
    }

    /**
     * Builds the Dagger graph that provides mPresenter, with this activity as the view handed to
     * the module.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlayAndSingPreviewComponent
            .builder()
            .appComponent(appComponent)
            .playAndSingPreviewModule(PlayAndSingPreviewModule(this))
            .build()
            .inject(this)
    }

    @Subscriber(tag = "creation_public_info_edit")
    fun onPublishEditInfo(info: PublishEditInfo) {
        mPublishEditInfo = info
    }

    /**
     * Order matters: click handlers, background request, view presenter, then the audio tracks,
     * and only then the score dialog or delayed playback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setViewClick()
        tv_preview_reset.text = "重唱"

        mPresenter?.initBackground()
        mPlayerPresenter = PlayAndSingPlayerPresenter(player_pas)
        // Set to not auto-play and to have no sound pool or media player, so this presenter only
        // renders; it moves forward through setProgress calls from the manager's listener.
        mPlayerPresenter.init(
            mLyrics!!, GsonUtil.toJson(
                StrummingRecordUploadInfo().apply {
                    recordBeginTs = StrummingConfig.lastPlayTime
                    recordBegins = StrummingConfig.records
                }
            ), mChordJson!!,
            StrummingConfig.currentPattern, autoPlay = false, loop = false,
            needSoundPool = false, needMediaPlayer = false, listener = null
        )
        // A fresh edit info is set before any track, so volumes and cached paths from an earlier
        // session are dropped.
        MultipleVoicePlayerManager.getInstance().setEditInfo(VoiceEditInfo())
        MultipleVoicePlayerManager.getInstance().setOstPath(StrummingConfig.currentPattern, onProgressChangeListener)
        // Registers the original track under the "原声" key; the flag false marks the main track and
        // true the backing track, matching how playEffect reads them.
        mPresenter?.putEffectPath("原声", StrummingConfig.currentPattern, false)

        // A backing track is added only when the take was recorded over a song.
        if (StrummingConfig.recording) {
            MultipleVoicePlayerManager.getInstance().setBgmPath(StrummingConfig.songId)
            mPresenter?.putEffectPath("原声", StrummingConfig.songId, true)
        }

        //设置分数
        if (mPoints != null && mPoints.getIntOrDefault() != 0) {
            showPoints()
        } else {
            handler.postDelayed(Runnable {
                startPlayer()
            }, 50)
        }
    }

    /**
     * Presenter callback; a background from here sets finished to false, while one from the album
     * picker sets it to true.
     */
    override fun loadBackground(url: String) {
        img_preview_background.loadImage(url)
        mBgPath = url
        StrummingConfig.chordName = url ?: ""
        StrummingConfig.finished = false
    }

    /**
     * Each lookup that returns null leaves the current path on that track unchanged; playback
     * resumes after the swap.
     */
    override fun playEffect(effect: String) {
        mPresenter?.getEffectInfo(effect, true)?.let {
            MultipleVoicePlayerManager.getInstance().setBgmPath(it)
        }
        mPresenter?.getEffectInfo(effect, false)?.let {
            MultipleVoicePlayerManager.getInstance().setOstPath(it, onProgressChangeListener)
        }
        startPlayer()
    }

    /**
     * Forwards the manager's position to the lyric view, narrowed from Long to Int.
     */
    private val onProgressChangeListener = object : MultipleVoicePlayerManager.OnMediaProgressChangeListener {
        override fun onProgressChanged(position: Long) {
            mPlayerPresenter.setProgress(position.toInt())
        }
    }

    private fun setViewClick() {
        img_preview_back.setOnClickListener {
            showDialogForBack()
        }
        img_preview_background.setOnClickListener {
            // Tapping the background toggles between pause and resume.
            if (MultipleVoicePlayerManager.getInstance().isPlaying()) {
                pausePlayer()
            } else {
                startPlayer()
            }
        }
        // Labelled as re-sing; it just finishes, which drops the take without the confirmation the
        // back button shows.
        tv_preview_reset.setOnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewduet")
            finish()
        }

        tv_preview_adjust_volume.setOnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewtoning")
            // The dialog is made once with the current volumes (defaults 100 and 60 if there is no
            // edit info) and reused; closing it writes both values back into the edit info.
            if (volumeDialog == null) {
                val dialog = PreviewVolumeDialog(this, true, StrummingConfig.recording,
                    MultipleVoicePlayerManager.getInstance().getEditInfo()?.ostVolume ?: 100,
                    MultipleVoicePlayerManager.getInstance().getEditInfo()?.bgmVolume ?: 60)
                dialog.setOnDismissListener {
                    MultipleVoicePlayerManager.getInstance().getEditInfo()?.ostVolume = dialog.getOstVolume()
                    MultipleVoicePlayerManager.getInstance().getEditInfo()?.bgmVolume = dialog.getBgmVolume()
                }
                volumeDialog = dialog
            }
            volumeDialog?.show()
        }

        tv_preview_background.setSingleClick {
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewbackground")
            showCommentMenuDialog()
        }

        // Converts the 0 to 100 volume values to fractions for StrummingConfig, e.g. a backing
        // volume of 60 becomes a lowThreshold of 0.6.
        tv_preview_next.setSingleClick {
            pausePlayer()
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewnext")
            //设置全局音量 分值相除
            val info = MultipleVoicePlayerManager.getInstance().getEditInfo()
            if (info != null) {
                StrummingConfig.volumeScale = info.ostVolume * 1.0f / 100
                // 设置消音阈值 分值相除
                StrummingConfig.lowThreshold = info.bgmVolume * 1.0f / 100
                StrummingConfig.lastFilePath = info.lastFilePath
                StrummingConfig.cachedFilePath = info.cachedFilePath
            }
            Navigator.getInstance().friendNavigator.toPublish(true, mPublishEditInfo, mPoints.toString())
        }
        tv_preview_effect.setSingleClick {
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewacoustics")
            // Made once and reused; closing the dialog resumes playback.
            if (effectsDialog == null) {
                val dialog = CreationEffectDialog(this@PlayAndSingPreviewActivity)
                dialog.setEffectListener(object : CreationEffectDialog.EffectSelectListener {
                    override fun onEffectSelected(effect: String) {
                        stopPlayer()
                        // With no processed track stored for the chosen effect, the presenter
                        // builds it from the "原声" tracks and reports back through the loading
                        // callbacks; otherwise the stored result plays at once.
                        if (mPresenter?.getEffectInfo(effect, false) == null) {
                            mPresenter?.processEffect(effect, mPresenter?.getEffectInfo("原声", true),
                                mPresenter?.getEffectInfo("原声", false))
                        } else {
                            playEffect(effect)
                        }
                    }
                })
                dialog.setOnDismissListener {
                    startPlayer()
                }
                effectsDialog = dialog
            }
            effectsDialog?.show()
        }
    }

    private fun showCommentMenuDialog() {
        val items = arrayListOf(PHOTO_DOLPHIN_TYPE, PHOTO_LOCAL_TYPE)
        ListDialog.OptionBottomDialogBuilder()
            .setItems(items)
            .setItemClickListener(
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    when (items[position]) {
                        PHOTO_DOLPHIN_TYPE -> {
                            // 跳转到海豚背景
                            Navigator.getInstance().friendNavigator.toBackgroundSelect(this)
                        }
                        PHOTO_LOCAL_TYPE -> {
                            // 跳转到相册
                            Navigator.getInstance().mediaNavigator.toPictureSelect(this, 4096, 1, false, false)
                        }
                    }
                }
            )
            .create(this)
            .show()
    }

    /**
     * The dialog stays up for 2 seconds through hidePointsRunnable; the score is written into the
     * text views only once it closes.
     */
    private fun showPoints() {
        pointDialog = CreationPasPointDialog(this)
        pointDialog?.setOnDismissListener {
            tv_preview_points.text = mPoints.toString()
            tv_preview_points_unit.text = "分"
        }

        pointDialog?.show(mPoints.getIntOrDefault())
        handler.postDelayed(hidePointsRunnable, 2000)
    }

    /**
     * Closes the score dialog and then starts playback, the path taken when a score is shown.
     */
    private val hidePointsRunnable = Runnable {
        pointDialog?.dismiss()
        startPlayer()
    }

    /**
     * The pause icon is shown whenever playback is not running.
     */
    private fun startPlayer() {
        MultipleVoicePlayerManager.getInstance().resume()
        img_preview_pause.setVisible(false)
    }

    private fun pausePlayer() {
        MultipleVoicePlayerManager.getInstance().pause()
        img_preview_pause.setVisible(true)
    }

    /**
     * Unlike pausePlayer this stops the manager; it is used before an effect is swapped in.
     */
    private fun stopPlayer() {
        MultipleVoicePlayerManager.getInstance().stop()
        img_preview_pause.setVisible(true)
    }

    override fun showEffectLoading() {
        if (effectLoadingDialog == null) {
            effectLoadingDialog = EffectProcessLoadingDialog(this)
        }
        effectLoadingDialog?.show()
    }

    override fun dismissEffectLoading() {
        effectLoadingDialog?.dismiss()
    }

    /**
     * Pausing here stops audio from carrying on while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        pausePlayer()
    }

    override fun resetEffect() {
        effectsDialog?.resetSelection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers or results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            4096 -> {
                // Only the first picked image is used.
                val paths = data.getStringArrayListExtra("key_picture_arraylist")
                if (!CollectionUtils.isEmpty(paths)) {
                    val path = paths!![0]
                    mBgPath = path
                    StrummingConfig.chordName = path!!
                    StrummingConfig.finished = true
                    img_preview_background.loadImage(mBgPath)
                }
            }
            // Result carrying the chosen path in the "param" extra; an empty path is ignored.
            4128 -> {
                val path = data.getStringExtra("param") ?: ""
                if (!StringUtils.isEmpty(path)) {
                    mBgPath = path
                    StrummingConfig.chordName = mBgPath!!
                    StrummingConfig.finished = false
                    img_preview_background.loadImage(mBgPath)
                }
            }
        }
    }

    private fun showDialogForBack() {
        PickDialog.build(this)
            .setContent("返回后将不保存已录制的声音,是否返回?")
            .setPositiveButton("返回") {
                it.dismiss()
                finish()
            }.show()
    }

    /**
     * Every exit that goes through finish (reset, the back dialog) tears down both players first.
     */
    override fun finish() {
        mPlayerPresenter.destroy()
        MultipleVoicePlayerManager.getInstance().release()
        super.finish()
    }

    override fun onDestroy() {
        // Closes a score dialog that may still be showing when the activity is destroyed.
        pointDialog?.dismiss()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //当keyCode等于 回退键 的时候
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogForBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


}
