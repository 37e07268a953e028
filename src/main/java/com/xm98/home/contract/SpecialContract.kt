package com.xm98.home.contract

import io.reactivex.Observable

interface SpecialContract {
    /**
     * Builds on the shared works model and adds a music list request keyed by type.
     */
    interface SpecialModel : WorksBaseContract.WorksBaseModel {
        fun fetchMusicList(type: String): Observable<String>
    }

    interface SpecialView: WorksBaseContract.WorksBaseView {
        fun refreshData()

        fun getType(): String

        /**
         * Turns the refresh indicator on or off.
         */
        fun setRefreshing(refreshing: Boolean)
    }
}
