/*
 * Adds to the shared works contract a second loadWorks overload that loads circle works by offset,
 * size and circle id. The view gains hooks for refreshing and reporting the work id.
 */
package com.xm98.home.contract

import com.xm98.home.bean.CircleWorksEntity
import io.reactivex.Observable

interface WorksDetailContract {
    interface WorkDetailModel : WorksBaseContract.WorksBaseModel {
        fun loadWorks(offset: Int, size: Int, circleId: String): Observable<CircleWorksEntity>
    }

    interface WorkDetailView : WorksBaseContract.WorksBaseView {
        fun refreshWork()

        fun onWorkLoaded(entity: String)

        fun getWorkId(): String
    }
}
