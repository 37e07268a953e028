/*
 * Runs the preview screen for a recorded voice held in VoiceEditManager's shared info, covering
 * playback, background image, volume, music cut, sound effects and the step on to publishing.
 * initData closes the screen when no info exists. Otherwise it asks the presenter for a
 * background, registers "原声" as the base effect path and starts playback, either at once or, in
 * earphone mode, when the manager's play listener fires. startPlayer and stopPlayer keep the pause
 * icon, the cav_preview animation and the manager's playback in step, and the pause icon's
 * visibility also serves as the playing/paused state. The presenter calls back through the view
 * methods to show or hide loading, reset or play an effect, and load a background URL.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.dialog.ListDialog
import com.xm98.common.dialog.PickDialog
import com.xm98.common.util.StrummingConfig
import com.xm98.common.router.Navigator
import com.xm98.common.SensorsEventTracker
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.getScreenHeight
import com.xm98.core.util.getScreenWidth
import com.xm98.core.util.loadImage
import com.xm98.core.util.loadMogr
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import com.xm98.creation.bean.PublishEditInfo
import com.xm98.creation.contract.CreationTextContract
import com.xm98.creation.di.component.DaggerFvoicePreviewComponent
import com.xm98.creation.di.factory.VoicePreviewModule
import com.xm98.creation.manager.VoiceEditManager
import com.xm98.creation.presenter.FvoicePreiewPresenter
import com.xm98.creation.ui.view.CreationEffectDialog
import com.xm98.creation.ui.view.EffectProcessLoadingDialog
import com.xm98.creation.ui.view.MusicEditDialog
import com.xm98.creation.ui.view.PreviewVolumeDialog
import kotlinx.android.synthetic.main.activity_fvoice_preiew.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList

/**
 * ARouter opens this screen by this path, and inject in initView fills mLyrics and mShowAvatar
 * from that launch's extras.
 */
@Route(path = "/creation/foice/preview")
class FvoicePreviewActivity : BaseKtActivity<FvoicePreiewPresenter>(), CreationTextContract.CreationTextView {
    /**
     * Kept so that onStop can dismiss a cut dialog that is still showing; each tap on the edit
     * button creates a new one.
     */
    private var mMusicEditDialog: MusicEditDialog? = null
    /**
     * Created on first use and reused afterwards, like the effect and loading dialogs below.
     */
    private var volumeDialog: PreviewVolumeDialog? = null
    private var effectsDialog: CreationEffectDialog? = null
    private var effectLoadingDialog: EffectProcessLoadingDialog? = null
    /**
     * Last chosen background path, copied into StrummingConfig.chordName whenever it changes.
     */
    private var mBgPath: String? = null
    /**
     * These labels are both shown in the background menu and compared against the picked item, so
     * one string drives both.
     */
    private val PHOTO_DOLPHIN_TYPE = "海豚背景"
    private val PHOTO_LOCAL_TYPE = "相册"


    override fun initView(savedInstanceState: Bundle?): Int {
        // Injection runs before the layout id is returned, so the routed fields are set before
        // initData reads them.
        ARouter.getInstance().inject(this)
        return R.layout.activity_fvoice_preiew
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without shared info there is nothing to preview, so the screen closes before any view or
        // player call.
        if (VoiceEditManager.getInstance().info == null) {
            finish()
            return
        }
        mPresenter?.initBackground()
        // Music editing is offered only when background music exists and the recording was made in
        // earphone mode.
        tv_preview_editing.setVisible(!StringUtils.isEmpty(VoiceEditManager.getInstance().info.bgmPath) && VoiceEditManager.getInstance().info.isEarphone)
        setViewClick()
        // The animated avatar shows when there are no lyrics or the caller asked for it; the
        // lyrics text shows only when lyrics exist and mShowAvatar is false.
        if (StringUtils.isEmpty(mLyrics) || mShowAvatar) {
            cav_preview.setVisible(true)
            cav_preview.start()
        } else {
            tv_lyrics.text = mLyrics
        }
        // Registers the unprocessed recording under "原声" so that effect processing can later use
        // it as its source.
        mPresenter?.putEffectPath("原声", VoiceEditManager.getInstance().info.ostPath, false)
        // In earphone mode playback waits for the manager's play listener; otherwise it resumes
        // immediately.
        if (VoiceEditManager.getInstance().info.isEarphone) {
            VoiceEditManager.getInstance().setOnPlayListener {
                VoiceEditManager.getInstance().resume()
                img_preview_pause.setVisible(false)
            }
        } else {
            VoiceEditManager.getInstance().resume()
            img_preview_pause.setVisible(false)
        }
    }


    private fun setViewClick() {
        img_preview_back.setOnClickListener {
            showDialogForBack()
        }

        img_preview_background.setSingleClick {
            // The pause icon is visible exactly while paused, so each tap toggles between pausing
            // and playing.
            if (img_preview_pause.visibility != View.VISIBLE) {
                stopPlayer()
            } else {
                startPlayer()
            }

        }

        tv_preview_reset.setOnClickListener {
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewduet")
            finish()
        }

        tv_preview_adjust_volume.setOnClickListener {
            // These toasts do not return early, so the volume dialog below still opens in every
            // case.
            if (!VoiceEditManager.getInstance().info.isEarphone) {
                if (StringUtils.isEmpty(VoiceEditManager.getInstance().info.bgmPath)) {
                    ToastHelper.showToast("有背景音乐才可以调音哦")
                } else {
                    ToastHelper.showToast("耳机模式下进行录制才可以调音哦")
                }
            }
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewtoning")
            // Built once, so the music-and-earphone flag it receives is fixed at the first open.
            if (volumeDialog == null) {
                volumeDialog = PreviewVolumeDialog(
                    this,
                    false,
                    !StringUtils.isEmpty(VoiceEditManager.getInstance().info.bgmPath) && VoiceEditManager.getInstance().info.isEarphone
                )
            }
            volumeDialog?.show()
        }


        tv_preview_editing.setSingleClick {
            // Without bgmPath there is no music to cut, so the dialog is not opened.
            if (StringUtils.isEmpty(VoiceEditManager.getInstance().info.bgmPath)) {
                ToastHelper.showToast("未选择音乐无法剪辑哦")
                return@setSingleClick
            }
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewcutmusic")
            // Playback stops and the animation pauses while cutting; only the cut listener below
            // restarts them.
            VoiceEditManager.getInstance().stop()
            img_preview_pause.setVisible(true)
            cav_preview.pause()
            val dialog = MusicEditDialog(this, object : MusicEditDialog.CutChangeListener {
                override fun onCutChanged(start: Int, duration: Long) {
                    // duration is the music's chosen start (start the dialog's index): kept in
                    // info.duration, where the dialog opens next and the preview plays the music from.
                    VoiceEditManager.getInstance().info.duration = duration
                    // The earphone branch waits for the play listener to resume, hide the pause
                    // icon and restart the animation; the other branch resumes without touching
                    // the icon or the animation.
                    if (VoiceEditManager.getInstance().info.isEarphone) {
                        VoiceEditManager.getInstance().setOnPlayListener {
                            VoiceEditManager.getInstance().resume()
                            img_preview_pause.setVisible(false)
                            cav_preview.start()
                        }
                    } else {
                        VoiceEditManager.getInstance().resume()
                    }
                }

            })
            // Stored so onStop can close it if the screen leaves the foreground mid-edit.
            mMusicEditDialog = dialog
            mMusicEditDialog?.open(
                VoiceEditManager.getInstance().info.musicId.toInt(),
                VoiceEditManager.getInstance().info.bgmPath, VoiceEditManager.getInstance().info.ostPath,
                VoiceEditManager.getInstance().info.duration
            )
        }

        tv_preview_background.setOnClickListener {
            //弹出背景选择界面
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewbackground")
            showCommentMenuDialog()
        }


        // Forwards mPublishEditInfo as it stands, which is still null if the tagged event never
        // arrived.
        tv_preview_next.setSingleClick {
            stopPlayer()
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewnext")
            Navigator.getInstance().getFriendNavigator().openPublish(false, mPublishEditInfo)
        }

        tv_preview_effect.setSingleClick {
            SensorsEventTracker.getInstance().trackEvent("clickproducepreviewacoustics")
            if (effectsDialog == null) {
                // The effect listener and dismiss handler are attached once here and stay with the
                // reused dialog.
                effectsDialog = CreationEffectDialog(this).apply {
                    setEffectListener(object : CreationEffectDialog.EffectSelectListener {
                        override fun onEffectSelected(effect: String) {
                            stopPlayer()
                            // With no cached info for the effect, the presenter processes it from
                            // the "原声" entry and reports back through the view callbacks;
                            // otherwise the effect is switched directly.
                            if (mPresenter?.getEffectInfo(effect, false) == null) {
                                mPresenter?.processEffect(effect, null, mPresenter?.getEffectInfo("原声", false))
                            } else {
                                playEffect(effect)
                            }
                        }
                    })
                    // Closing the dialog restarts playback whether or not an effect was chosen.
                    setOnDismissListener {
                        startPlayer()
                    }
                }
            }
            effectsDialog?.show()
        }
    }

    private fun showCommentMenuDialog() {
        val list = ArrayList<String>().apply {
            add(PHOTO_DOLPHIN_TYPE)
            add(PHOTO_LOCAL_TYPE)
        }
        ListDialog.OptionBottomDialogBuilder()
            .setItems(list)
            .setItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val chooseItem = list[position]
                when {
                    PHOTO_DOLPHIN_TYPE == chooseItem -> {
                        Navigator.getInstance().getFriendNavigator().openCreationHomeForCircle(this)
                    }
                    PHOTO_LOCAL_TYPE == chooseItem -> {
                        // 4096 is the request code that onActivityResult handles for an album
                        // pick.
                        Navigator.getInstance().getMediaNavigator().openBackgroundChooser(this, 4096, 1, false, false)
                    }
                }
            }).create(this).show()
    }

    private fun showDialogForBack() {
        PickDialog.build(this)
            .setContent("返回后将不保存已录制的声音,是否返回?")
            .setPositiveButton("返回") {
                // Only the positive button finishes the screen; otherwise the dialog simply closes
                // and the recording stays.
                it.dismiss()
                finish()
            }.show()
    }

    private fun startPlayer() {
        img_preview_pause.setVisible(false)
        cav_preview.start()
        VoiceEditManager.getInstance().play()
    }

    private fun stopPlayer() {
        img_preview_pause.setVisible(true)
        cav_preview.pause()
        VoiceEditManager.getInstance().pause()
    }

    override fun showEffectLoading() {
        if (effectLoadingDialog == null) {
            effectLoadingDialog = EffectProcessLoadingDialog(this)
        }
        effectLoadingDialog?.show()
    }

    override fun resetEffect() {
        effectsDialog?.resetSelection()
    }

    override fun dismissEffectLoading() {
        effectLoadingDialog?.dismiss()
    }

    /**
     * If the presenter has no info for the effect, the play path stays as it was and playback
     * restarts on the current source.
     */
    override fun playEffect(effect: String) {
        mPresenter?.getEffectInfo(effect, false)?.apply {
            VoiceEditManager.getInstance().setOstPath(this)
        }
        startPlayer()
    }

    /**
     * Receives the publish data posted on this EventBus tag; tv_preview_next passes it on to the
     * publish screen.
     */
    @Subscriber(tag = "creation_public_info_edit")
    fun onPublishEditInfo(event: PublishEditInfo) {
        this.mPublishEditInfo = event
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results leave the current background unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            // 相册选择的背景
            4096 -> {
                val param = data.getStringArrayListExtra("key_picture_arraylist")
                if (!CollectionUtils.isEmpty(param)) {
                    // Only the first picture is used; finished is true only for an album pick,
                    // while the "param" result and loadBackground set it false.
                    mBgPath = param!![0]
                    StrummingConfig.chordName = mBgPath!!
                    StrummingConfig.finished = true
                    img_preview_background.loadImage(mBgPath)
                }
            }

            // 海豚背景
            4128 -> {
                // A missing extra becomes an empty string, which the check below ignores.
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

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogForBack()
            // The back key shows the confirm dialog and skips super.onKeyDown, so leaving happens
            // only through the dialog's button.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // A cut dialog left open is closed when the screen stops, and playback is then paused.
        if (mMusicEditDialog?.isShowing() == true) {
            mMusicEditDialog?.dismiss()
        }
        stopPlayer()
    }

    override fun loadBackground(url: String) {
        // Requests the image at a quarter of the screen on each side; for example, a 1080x2340
        // screen asks for 270x585.
        img_preview_background.loadMogr(url) {
            it.setSize(getScreenWidth() / 4, getScreenHeight() / 4)
        }
        mBgPath = url
        // Keeps StrummingConfig in step with the presenter-supplied background, as
        // onActivityResult does for picked ones.
        StrummingConfig.chordName = mBgPath ?: ""
        StrummingConfig.finished = false
    }

    /**
     * 本次录音剪辑所在数据
     */
    private var mPublishEditInfo: PublishEditInfo? = null

    /**
     * Builds the Dagger component with a module holding this view and injects this activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFvoicePreviewComponent
            .builder()
            .appComponent(appComponent)
            .voicePreviewModule(VoicePreviewModule(this))
            .build()
            .inject(this)
    }

    /**
     * 传入的歌词
     */
    @Autowired(name = "creation_pas_lyrics")
    @JvmField
    var mLyrics: String? = null

    /**
     * 是否显示头像,为false且有歌词时只显示歌词
     */
    @Autowired(name = "creation_fvoice_show_avatar")
    @JvmField
    var mShowAvatar: Boolean = true

}
