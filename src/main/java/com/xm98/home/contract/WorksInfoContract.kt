package com.xm98.home.contract

import com.xm98.home.bean.CircleWorksEntity
import io.reactivex.Observable

interface WorksInfoContract {
    /**
     * Builds on the works fragment model and adds a paged info request whose keyword may be null.
     */
    interface WorksInfoModel : WorksFragmentContract.WorksFragmentModel {
        fun getWorksInfo(page: Int, size: Int, keyword: String?): Observable<CircleWorksEntity>
    }

    interface WorksInfoView : WorksFragmentContract.WorksFragmentView {
        fun onWorkInfoLoaded(entity: String)

        fun getKeyword(): String
    }
}
