/*
 * Defines the music list view and a model that adds paged loading and search to
 * MusicUsageContract.
 */
package com.xm98.creation.contract

import com.xm98.common.bean.MusicInfo
import com.xm98.creation.model.MusicUsageContract
import io.reactivex.Observable

/**
 * 音乐列表契约接口
 */
interface MusicListContract {

    interface MusicListView : MusicItemView {

        fun getMusicPosition(): Int
    }


    interface MusicListModel2 : MusicUsageContract {

        fun loadMusicList(page: Int, pageSize: Int): Observable<List<MusicInfo>>

        /**
         * The argument order differs from MusicSearchModel2.searchMusicInfo, which takes page
         * before key.
         */
        fun searchMusicList(label: Int, key: String, page: Int): Observable<List<MusicInfo>>
    }
}
