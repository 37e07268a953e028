/*
 * MVP contract for perfect-mate time: the view supplies the owner and mate ids, and the model
 * fetches their PerfectMateTime, which may be null, or submits a time string.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.core.bean.Response
import com.xm98.mine.bean.PerfectMateTime
import io.reactivex.Observable

interface PerfectMateContract {
    interface PerfectMateView : IView {
        fun showPerfectMateTime(time: PerfectMateTime)
        fun getOwnerId(): String
        fun getMateId(): String
    }


    interface PerfectMateModel2 : IModel {
        fun getPerfectMateTime(userId: String, mateId: String): Observable<PerfectMateTime?>
        fun submitPerfectMate(userId: String, mateId: String, time: String): Observable<Response>
    }
}
