/*
 * Declares a circle summary screen. Its model fetches a circle ranking for one circle id, and its
 * view reports a rank as an Int.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.CircleInfo
import io.reactivex.Observable
import java.util.ArrayList

interface CircleSummaryContract {
    interface CircleSummaryModel : IModel {
        fun fetchCircleRanking(circleId: String): Observable<ArrayList<CircleInfo>>
    }

    interface CircleSummaryView : IView {
        fun getRank(): Int
    }

}
