/*
 * Prepares the instrument creation screen by making sure a beat file exists on disk and by
 * fetching the instrument list with local chord-folder states filled in. checkBeatFile copies the
 * bundled asset through BeatFileCopier only when the file is missing. The view's clearInstruments
 * runs once the file is present, either at once or after a successful copy. A failed copy instead
 * goes to BeatFileDeleter. getInstrumentList sends the fetched list through
 * InstrumentStyleProcessor before showInstruments, so the view receives download states that are
 * already set.
 */
package com.xm98.creation.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.util.ChordManager
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.pager.BaseObserver
import com.xm98.creation.audio.PathConfig
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.contract.InstrumentContract
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import log.util.Logger
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import javax.inject.Inject

@ActivityScope
class PlayAndSingCreatePresenter @Inject
constructor(model: InstrumentContract.InstrumentModel, rootView: InstrumentContract.InstrumentView2) :
    BasePresenter<InstrumentContract.InstrumentModel, InstrumentContract.InstrumentView2>(model, rootView) {

    @SuppressLint("CheckResult")
    fun checkBeatFile() {
        // The copy runs only when the file is absent, so an existing beat file is never
        // overwritten here.
        if (!FileUtils.isFileExists(PathConfig.beatPath)) {
            Observable.fromCallable(BeatFileCopier)
                    .compose(ResponseTransformer())
                    .subscribe(Consumer<Unit> { mRootView.clearInstruments() }, BeatFileDeleter)
        } else {
            mRootView.clearInstruments()
        }
    }

    fun getInstrumentList() {
        mModel.fetchInstruments()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(InstrumentStyleProcessor)
                .subscribe(object : BaseObserver<List<InstrumentInfo>>(mRootView) {
                    override fun onNext(o: List<InstrumentInfo>) {
                        mRootView.showInstruments(o)
                    }

                    override fun onFailure(code: Int, message: String?) {}
                })
    }

    // Changes the fetched objects in place and returns the same list instance, so any other holder
    // of those objects sees the new states too.
    object InstrumentStyleProcessor : Function<List<InstrumentInfo>, List<InstrumentInfo>> {
        @Throws(Exception::class)
        override fun apply(instruments: List<InstrumentInfo>): List<InstrumentInfo> {
            for (info in instruments) {
                val styles = info.categories
                for (style in styles) {
                    var hasLoadedFolder = false
                    val keys = style.styleList
                    for (key in keys) {
                        val folderInfo = key.name + key.suffix
                        val chordDirPath = ChordManager.getChordDirPath(info.instrumentId, style.categoryId, folderInfo)
                        // Each key takes its category's type, replacing whatever value it arrived
                        // with.
                        key.type = style.type

                        // A style is marked 2 when its chord folder is ready, 0 otherwise;
                        // a category is marked 2 as soon as one of its styles is ready.
                        val hasFolder = ChordManager.isChordFolderReady(chordDirPath)
                        key.downloadStatus = if (hasFolder) 2 else 0
                        if (hasFolder) {
                            hasLoadedFolder = true
                        }
                    }

                    // Every category copies its instrument's size. A category with an empty style
                    // list keeps state 0.
                    style.size = info.size
                    style.state = if (hasLoadedFolder) 2 else 0
                }
            }

            return instruments
        }
    }

    // Error handler for the beat copy. It removes whatever sits at the beat path, so a partly
    // written file cannot pass the existence check in checkBeatFile next time. It then logs the
    // error.
    object BeatFileDeleter : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            FileUtils.delete(PathConfig.beatPath)
            Logger.debug(throwable)
        }
    }

    // Copies the bundled beat file from the assets to the beat path.
    object BeatFileCopier : Callable<Unit> {
        @Throws(Exception::class)
        override fun call() {
            val context = Utils.getApp()
            val inputStream = context.assets.open("beat.mp3")
            FileUtils.createOrExistsDir(FileUtils.getDirName(PathConfig.beatPath))
            val out = FileOutputStream(File(PathConfig.beatPath))
            // Reads in chunks of up to 1024 bytes and writes only the count actually read, since
            // the last chunk is usually shorter.
            val buffer = ByteArray(1024)
            var l = inputStream.read(buffer)
            while (l != -1) {
                out.write(buffer, 0, l)
                l = inputStream.read(buffer)
            }
            out.flush()
            inputStream.close()
            out.close()
        }
    }
}
