/*
 * Defines the music search view, which toggles a loading indicator, and a model that adds search
 * to MusicUsageContract.
 */
package com.xm98.creation.contract

import com.xm98.creation.bean.FvoiceMusicSearchInfo
import com.xm98.creation.model.MusicUsageContract
import io.reactivex.Observable

/**
 * 音乐搜索结果列表契约接口
 */
interface MusicSearchContract {

    interface MusicSearchView : MusicItemView {
        fun showSearchLoading(status: Boolean)
    }


    interface MusicSearchModel2 : MusicUsageContract {

        /**
         * Emits one FvoiceMusicSearchInfo rather than a list as MusicListModel2 does.
         */
        fun searchMusicInfo(label: Int, page: Int, key: String, pageSize: Int): Observable<FvoiceMusicSearchInfo>
    }
}
