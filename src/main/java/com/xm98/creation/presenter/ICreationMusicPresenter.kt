/*
 * Base for music-list presenters, which wire list items to the shared MusicPlayer, the injected
 * DownloadPresenter, MusicDownloader and the model. Choosing a track runs countUserMusicNum, then
 * countMusicUse, then refresh whether counting succeeds or fails. refresh cancels any matching
 * download before handing the item to MusicDownloader, which leads to a download and to
 * onMusicSelected on the view. Favourite toggling goes through the model, updates the item only on
 * success and notifies subclasses via subscribed.
 */
package com.xm98.creation.presenter

import com.xm98.common.bean.MusicInfo
import com.xm98.common.presenter.DownloadPresenter
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import com.xm98.creation.audio.MusicDownloader
import com.xm98.creation.audio.MusicPlayer
import com.xm98.creation.contract.MusicItemView
import com.xm98.creation.model.MusicUsageContract
import javax.inject.Inject

abstract class ICreationMusicPresenter<MODEL : MusicUsageContract, VIEW : MusicItemView>(
    model: MODEL,
    rootView: VIEW
) : BaseListPresenter<MusicInfo, MODEL, MusicItemView>(
    model,
    rootView
) {

    /**
     * Field-injected, so every method that uses it needs injection to have run first.
     */
    @Inject
    lateinit var mDownloadPresenter: DownloadPresenter

    /**
     * Clicking the current track toggles play/pause, any other track starts playing, and null does
     * nothing.
     */
    fun onItemClick(info: MusicInfo?) {
        if (info != null) {
            if (MusicPlayer.isCurrent(info)) {
                MusicPlayer.togglePlayback()
            } else {
                MusicPlayer.play(info)
            }
        }
    }

    fun onMusicCut(info: MusicInfo?) {
        // Playback pauses even for null info, and the view hears of the delete only when the path
        // is non-null, after its download is cancelled.
        MusicPlayer.pause()
        info?.also {
            val path = info.path
            path?.also {
                mDownloadPresenter.cancelDownload(path)
                mRootView.onMusicDelete(info)
            }
        }
    }

    fun subscribe(g: MusicInfo?) {
        g?.also {
            // f is the requested state, so an item with subscribe=true sends f=0 and shows the
            // cancelled toast.
            val f = if (g.subscribe) 0 else 1
            mModel.subscribeMusic(g.id.toString(), f)
                .subscribe(object : BaseObserver<Boolean>(this@ICreationMusicPresenter, mRootView) {
                    override fun onNext(value: Boolean) {
                        ToastHelper.showToast(if (f == 0) "已取消收藏" else "收藏成功")
                        val info = g
                        // The flag flips only after the server call succeeds, so a failed request
                        // leaves the item unchanged before the hook and the event post.
                        info.subscribe = !info.subscribe
                        subscribed(info)
                        MessageUtils.postEventWithObject(
                            "fvoice_music_subscribe_success",
                            g
                        )
                    }
                })
        }
    }

    /**
     * Subclass hook, called with the item whose flag has already been flipped.
     */
    open fun subscribed(info: MusicInfo) {}

    fun getCurItem(): MusicInfo? = MusicPlayer.currentMusic

    fun getPlayerState(): Int = MusicPlayer.getState()

    override fun onDestroy() {
        super.onDestroy()
        val info = MusicPlayer.currentMusic
        // Cancels the download of whatever track MusicPlayer holds as current, then tears down the
        // download presenter.
        mDownloadPresenter.cancelDownload(info?.path)
        mDownloadPresenter.onDestroy()
    }

    fun countUserMusicNum(f: MusicInfo?) {
        if (f == null) return
        val id = f?.id.toString()
        if (id == null) return
        mModel.countMusicUse(id)
            .subscribe(object : BaseObserver<Boolean>(this@ICreationMusicPresenter) {
                override fun onNext(value: Boolean) {
                    refresh(f)
                }

                // Errors also call refresh, so selection continues even when the usage count
                // fails.
                override fun onError(i: Int, s: String?) {
                    refresh(f)
                }
            })
    }

    private fun refresh(info: MusicInfo) {
        // Cancelling before startDownload keeps a matching earlier download from running alongside
        // the new one.
        checkCancelDownload(info.id, info.path)
        MusicDownloader
            .startDownload(info, {
                mDownloadPresenter.download(it)
            }, {
                mRootView.onMusicSelected(info)
            })
    }

    private fun checkCancelDownload(id: Int, path: String) {
        MusicDownloader
            .matchesId(id, {
                mDownloadPresenter.cancelDownload(it)
            })
    }

}
