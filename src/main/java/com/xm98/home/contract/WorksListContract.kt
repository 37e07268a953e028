/*
 * Extends the shared works contract for a works list. The model fetches by offset and size, or by
 * page, size and an optional user id. The view reports its type and works id and can refresh
 * works.
 */
package com.xm98.home.contract

import com.xm98.common.bean.WorksEntity
import io.reactivex.Observable

interface WorksListContract {
    interface WorksListView : WorksBaseContract.WorksBaseView {
        fun getType(): Int

        fun getWorksId(): String

        fun refreshWorks()
    }

    interface WorksListModel : WorksBaseContract.WorksBaseModel {
        fun fetchWorks(offset: Int, size: Int): Observable<List<WorksEntity>>

        fun fetchWorksByType(page: Int, size: Int, userId: String?): Observable<List<WorksEntity>>

    }
}
