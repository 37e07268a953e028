/*
 * Extends the shared works contract with fetching one works entity by id and a view that supplies
 * the works title.
 */
package com.xm98.home.contract

import com.xm98.common.bean.WorksEntity
import io.reactivex.Observable

interface WorksItemContract {
    interface WorksItemModel : WorksBaseContract.WorksBaseModel {
        fun fetchWorks(usnId: String): Observable<WorksEntity>
    }

    interface WorksItemView : WorksBaseContract.WorksBaseView {
        fun getWorksTitle(): String
    }
}
