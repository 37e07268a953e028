/*
 * Extends the fragment works contract. The model loads circle works by offset, size and circle id,
 * and the view shows a work name and reports a work code.
 */
package com.xm98.home.contract

import com.xm98.home.bean.CircleWorksEntity
import io.reactivex.Observable

interface WorksInfoContract {
    interface WorksInfoModel : WorksFragmentContract.WorksFragmentModel {
        fun loadWorks(offset: Int, size: Int, circleId: String): Observable<CircleWorksEntity>
    }

    interface WorksInfoView : WorksFragmentContract.WorksFragmentView {
        fun showWork(name: String)

        fun getWorkCode(): String
    }
}
