/*
 * Shared music item list view, extended by the list and search contracts.
 */
package com.xm98.creation.contract

import com.xm98.common.bean.MusicInfo
import com.xm98.core.base.BaseListView

/**
 * 音乐列表的基本view接口
 */
interface MusicItemView : BaseListView<MusicInfo> {

    fun updateItemView(item: MusicInfo)

    fun onMusicSelected(item: MusicInfo?)

    /**
     * Has an empty default body, so overriding it is optional.
     */
    fun onMusicClick(item: MusicInfo) {}

    fun onMusicDelete(item: MusicInfo)
}
