/*
 * Tracks one pending music download and reports when its file is ready. startDownload records the
 * item and passes a Download request to the caller. The EventBus subscriber then matches finished
 * downloads to that item by URL, fills in the local path, fires the callback and clears the
 * pending item. register must run first, or events never arrive.
 */
package com.xm98.creation.audio

import com.xm98.common.bean.Download
import com.xm98.common.bean.MusicInfo
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

object MusicDownloader {
    private var pendingMusic: MusicInfo? = null // 防止连点

    private var completeCallback :((MusicInfo) -> Unit)? = null

    fun setCompleteCallback(call:(MusicInfo) -> Unit) {
        this.completeCallback = call
    }

    @Subscriber(tag = "download_fvoice_music")
    fun downloadComplete(item: Download) {
        // Events for other URLs, or those without a local file, are ignored, and the pending item
        // stays set.
        if (pendingMusic?.path == item.url && item.hasLocalUrl()) {
            pendingMusic?.localPath = item.localUrl
            completeCallback?.invoke(pendingMusic!!)
            pendingMusic = null
        }
    }

    fun startDownload(musicInfo: MusicInfo, downCall:(Download) -> Unit, downComplete: (MusicInfo) -> Unit) {
        this.completeCallback = downComplete
        // A repeated start for an equal item only replaces the callback and sends no second
        // request.
        if (pendingMusic == musicInfo) return
        pendingMusic = musicInfo
        downCall(Download().apply {
            action = "download_fvoice_music"
            url = musicInfo.path
            fileDir = musicInfo.localPath
            fileName = musicInfo.name + ".mp3"
        })
    }

    fun matchesId(id: Int,old: (String?) -> Unit): Boolean {
        // With nothing pending this is false, and old receives null.
        val matchesId = pendingMusic?.id == id
        if(!matchesId){
            old(pendingMusic?.path)
        }
        return matchesId
    }

    fun unregister() { EventBus.getDefault().unregister(this) }

    fun register() { EventBus.getDefault().register(this) }
}
