/*
 * Extends the shared works model and view. The model adds music-list fetching and home-works
 * fetching by offset, size, type, optional sound id and gender. The view adds refreshing and
 * refreshing-state control.
 */
package com.xm98.home.contract

import com.xm98.home.bean.HomeWorksEntity
import io.reactivex.Observable

interface SpecialContract {
    interface SpecialModel : WorksBaseContract.WorksBaseModel {
        fun fetchMusicList(type: String): Observable<String>

        fun fetchHomeWorks(offset: Int, size: Int, type: String, soundId: String?, gender: String): Observable<HomeWorksEntity>?
    }

    interface SpecialView: WorksBaseContract.WorksBaseView {
        fun refreshData()

        fun getType(): String

        fun setRefreshing(refreshing: Boolean)
    }
}
