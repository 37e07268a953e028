/*
 * initData reads the song, builds the lyric controller from it and wires the strumming pad, the
 * beat pad and recording; clearInstruments then loads the beat sound and fetches instruments.
 * Picking an instrument opens one reused chord dialog. A download request goes through
 * mDownloadPresenter under the "creation_pas_chord_download" tag, and onChordDownloaded,
 * subscribed to that tag, unzips the pack and marks its style. State is shared through
 * StrummingConfig: the recording flag, the list of strummed records with their start time, and the
 * take's path for the preview.
 */
package com.xm98.creation.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ZipUtils
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.Download
import com.xm98.common.bean.StrummingRecordInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.ui.view.lyrics.ChordLyricsController
import com.xm98.common.ui.view.pas.StrummingView
import com.xm98.common.contract.DownloadContract
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.presenter.DownloadPresenter
import com.xm98.common.util.SoundPlayer
import com.xm98.common.util.StrummingConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.GsonUtil
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import com.xm98.creation.audio.AudioRecorder
import com.xm98.creation.audio.PathConfig
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.bean.PublishEditInfo
import com.xm98.creation.contract.InstrumentContract
import com.xm98.creation.di.component.DaggerPlayAndSingCreateComponent
import com.xm98.creation.di.factory.PlayAndSingCreateModule
import com.xm98.creation.presenter.PlayAndSingCreatePresenter
import com.xm98.creation.ui.view.ChordDownloadDialog
import com.xm98.creation.ui.view.InstrumentsPickerView
import kotlinx.android.synthetic.main.activity_play_and_sing_create.*
import org.simple.eventbus.Subscriber

/**
 * Play-and-sing: the song's words carry its chords; pick an instrument, download one of its
 * strumming styles, then strum the chords along the words while recording, and preview the take.
 */
@Route(path = "/creation/pas/create")
class PlayAndSingCreateActivity : BaseKtActivity<PlayAndSingCreatePresenter>(), InstrumentContract.InstrumentView2,
    DownloadContract.View {

    @JvmField
    var mDownloadPresenter: DownloadPresenter? = null

    /**
     * Built on first use in showChords and reused for every instrument picked.
     */
    private var chordDialog: ChordDownloadDialog? = null
    /**
     * Set in initData; reading it before then throws.
     */
    private lateinit var lyrics: ChordLyricsController
    /**
     * The fallback when the song extra parses to null: no words and an empty chord list.
     */
    private var song = VoiceContent().apply { content = ""; chord = "[]" }
    /** The beat pad's sound, the beat file the presenter makes ready. */
    private val beat = StrummingRecordInfo().apply { name = "beat"; path = PathConfig.beatPath; isBeat = true }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlayAndSingCreateComponent
            .builder()
            .appComponent(appComponent)
            .playAndSingCreateModule(PlayAndSingCreateModule(this))
            .downloadModule(DownloadModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_play_and_sing_create

    override fun initData(savedInstanceState: Bundle?) {
        img_close.setOnClickListener { killMyself() }
        song = GsonUtil.parse<VoiceContent>(intent.getStringExtra("creation_pas_content"), VoiceContent::class.java) ?: song
        tv_title.text = song.title
        lyrics = ChordLyricsController(ltv_lyrics)
        lyrics.setVoiceContent(song)
        sv_strumming.setOnStrummingStateChangedListener(object : StrummingView.OnStrummingStateChangedListener {
            override fun onLoading() = tv_strumming_downloading.setVisible(true)
            override fun onLoaded() = tv_strumming_downloading.setVisible(false)
            override fun onBeatTouched(record: StrummingRecordInfo) {
                // Every touched beat moves the chord highlight, but it is recorded only while a
                // take runs.
                lyrics.advanceChord(record.name)
                if (AudioRecorder.isRecording()) StrummingConfig.addRecord(record)
            }
        })
        // Lyrics are set up first because the pad takes its colours from the controller's chords.
        sv_strumming.initView(lyrics.chordColors, strummingEnable = true, needSoundPool = true)
        setupRecording()
        fra_beat.setOnClickListener {
            // Plays the beat loaded in clearInstruments; its id is -1 if that load returned null.
            SoundPlayer.play(beat.voiceId)
            if (AudioRecorder.isRecording()) StrummingConfig.addRecord(beat)
        }
        mPresenter?.checkBeatFile()
    }

    /** A take starts the chords from the top and times the strummed ones from its start; a kept one goes to the preview with the song. */
    private fun setupRecording() {
        recordTakes(rv_recording, rdv_record_duration, { start ->
            StrummingConfig.recording = true
            // Each take clears the shared record list and keeps its start time, so strum times
            // count from this take.
            StrummingConfig.records.clear()
            StrummingConfig.lastPlayTime = start
            lyrics.resetChords()
            sv_strumming.reset()
        }, ::openPreview)
    }

    private fun openPreview(path: String) {
        // The take's path goes into StrummingConfig and into the edit info posted for the preview,
        // with a null title or words sent as empty strings.
        StrummingConfig.currentPattern = path
        postToPreview(PlayAndSingPreviewActivity::class.java,
            PublishEditInfo(path, song.type.toString(), song.id.toString(), song.title ?: "", song.content ?: ""))
        // The preview page reads these two extras into mLyrics and mChordJson.
        ARouter.getInstance().build("/creation/pas/preview")
            .withString("creation_pas_lyrics", song.content ?: "")
            .withString("creation_pas_chord_json", song.chord ?: "")
            .navigation(this)
    }

    override fun onDestroy() {
        // StrummingConfig and AudioRecorder outlive this page, so the flag is cleared and the
        // listener dropped here.
        StrummingConfig.recording = false
        AudioRecorder.setListener(null)
        super.onDestroy()
    }

    override fun clearInstruments() {
        SoundPlayer.addExpected(1)
        // load may return null; the beat then keeps -1 as its id.
        beat.voiceId = SoundPlayer.load(beat.path) ?: -1
        mPresenter?.getInstrumentList()
    }

    override fun showInstruments(list: List<InstrumentInfo>) {
        ipv_pick.setData(list, object : InstrumentsPickerView.OnItemSelectedListener {
            override fun onItemSelected(info: InstrumentInfo) = showChords(info)
            override fun onItemUnselected(info: InstrumentInfo) {
                chordDialog?.dismiss()
            }
        })
    }

    private fun showChords(info: InstrumentInfo) {
        val dialog = chordDialog ?: ChordDownloadDialog(this).also { chordDialog = it }
        // The dialog is shared, so listeners bound to an earlier instrument are cleared before
        // this one's are set.
        dialog.clearListeners()
        dialog.setDownloadListener(object : ChordDownloadDialog.OnDownloadListener {
            override fun onDownloadRequested(styleId: String, path: String) {
                // Styles are searched across all the instrument's categories by id; an unknown id
                // downloads nothing.
                val style = info.categories.flatMap { it.styleList }.firstOrNull { it.id == styleId } ?: return
                mDownloadPresenter?.download("creation_pas_chord_download", style.url, path)
            }
        })
        dialog.setSelectListener(object : ChordDownloadDialog.OnSelectListener {
            override fun onStyleSelected(path: String) {
                dialog.dismiss()
                sv_strumming.loadChordInfo(path)
            }
        })
        dialog.showWithInfo(info)
    }

    /** A downloaded pack is unpacked into its chord folder, and its style becomes selectable in the sheet. */
    @Subscriber(tag = "creation_pas_chord_download")
    fun onChordDownloaded(download: Download) {
        // Events without a local file are ignored.
        if (!download.hasLocalUrl()) return
        ZipUtils.unzipFile(download.localUrl, download.fileDir)
        // The pack's style is found by its URL among every listed instrument; if none matches, the
        // pack stays unzipped but unmarked.
        val style = ipv_pick.getData().flatMap { it.categories }.flatMap { it.styleList }.firstOrNull { it.url == download.url } ?: return
        style.downloadStatus = 2
        chordDialog?.markDownloaded(style)
    }
}
