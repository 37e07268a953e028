/*
 * Repeats WorksListContract's two fetch calls and its type and works-id getters. It builds on the
 * fragment works contract instead of the shared works base, so it has no refresh hook or base
 * works calls.
 */
package com.xm98.home.contract

import com.xm98.common.bean.WorksEntity
import io.reactivex.Observable

interface WorksPageContract {
    interface WorksPageModel : WorksFragmentContract.WorksFragmentModel {
        fun fetchWorks(offset: Int, size: Int): Observable<List<WorksEntity>>

        fun fetchWorksByType(page: Int, size: Int, userId: String?): Observable<List<WorksEntity>>
    }

    interface WorksPageView : WorksFragmentContract.WorksFragmentView {
        fun getType(): Int

        fun getWorksId(): String

    }
}
