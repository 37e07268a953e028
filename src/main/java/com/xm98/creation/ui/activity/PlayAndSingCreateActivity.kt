package com.xm98.creation.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ZipUtils
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.Download
import com.xm98.common.contract.DownloadContract
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.presenter.DownloadPresenter
import com.xm98.common.util.StrummingConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.contract.InstrumentContract
import com.xm98.creation.di.component.DaggerPlayAndSingCreateComponent
import com.xm98.creation.di.factory.PlayAndSingCreatePresenter2
import com.xm98.creation.presenter.PlayAndSingCreatePresenter
import com.xm98.creation.ui.view.ChordDownloadDialog
import com.xm98.creation.ui.view.InstrumentsPickerView
import org.simple.eventbus.Subscriber

/**
 * Play-and-sing: pick an instrument, download one of its strumming styles and go on to play and
 * record it on the preview screen.
 */
@Route(path = "/creation/pas/create")
class PlayAndSingCreateActivity : BaseKtActivity<PlayAndSingCreatePresenter>(), InstrumentContract.InstrumentView2,
    DownloadContract.View {

    @JvmField
    var mDownloadPresenter: DownloadPresenter? = null

    private lateinit var picker: InstrumentsPickerView
    private var chordDialog: ChordDownloadDialog? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlayAndSingCreateComponent
            .builder()
            .appComponent(appComponent)
            .playAndSingCreatePresenter2(PlayAndSingCreatePresenter2(this))
            .downloadModule(DownloadModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        picker = InstrumentsPickerView(this)
        setContentView(picker)
        mPresenter?.checkBeatFile()
    }

    override fun clearInstruments() {
        mPresenter?.getInstrumentList()
    }

    override fun showInstruments(list: List<InstrumentInfo>) {
        picker.setData(list, object : InstrumentsPickerView.OnItemSelectedListener {
            override fun onItemSelected(info: InstrumentInfo) = showChords(info)
            override fun onItemUnselected(info: InstrumentInfo) {
                chordDialog?.dismiss()
            }
        })
    }

    private fun showChords(info: InstrumentInfo) {
        val dialog = chordDialog ?: ChordDownloadDialog(this).also { chordDialog = it }
        dialog.clearListeners()
        dialog.setDownloadListener(object : ChordDownloadDialog.OnDownloadListener {
            override fun onDownloadRequested(styleId: String, path: String) {
                val style = info.categories.flatMap { it.styleList }.firstOrNull { it.id == styleId } ?: return
                mDownloadPresenter?.download("creation_pas_chord_download", style.url, path)
            }
        })
        dialog.setSelectListener(object : ChordDownloadDialog.OnSelectListener {
            override fun onStyleSelected(path: String) {
                StrummingConfig.currentPattern = path
                dialog.dismiss()
                ARouter.getInstance().build("/creation/pas/preview").navigation(this@PlayAndSingCreateActivity)
            }
        })
        dialog.showWithInfo(info)
    }

    /** A downloaded pack is unpacked into its chord folder, and its style becomes selectable in the sheet. */
    @Subscriber(tag = "creation_pas_chord_download")
    fun onChordDownloaded(download: Download) {
        if (!download.hasLocalUrl()) return
        ZipUtils.unzipFile(download.localUrl, download.fileDir)
        val style = picker.getData().flatMap { it.categories }.flatMap { it.styleList }.firstOrNull { it.url == download.url } ?: return
        style.downloadStatus = 2
        chordDialog?.markDownloaded(style)
    }
}
