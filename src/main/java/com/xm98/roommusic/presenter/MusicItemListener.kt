/*
 * Callbacks a music list uses to add local sources, handle clicks and report typed updates.
 */
package com.xm98.roommusic.presenter

import android.view.View
import com.xm98.roommusic.bean.MusicBean

interface MusicItemListener {
    // 添加本地音源
    fun addMusic(musicBean: MusicBean)
    // 执行点击事件
    fun onItemClick(view: View, musicBean: MusicBean)

    fun onItemUpdated(musicBean: MusicBean, type: Int)
}
