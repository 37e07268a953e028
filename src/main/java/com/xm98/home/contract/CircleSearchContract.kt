/*
 * Declares a circle search. The model fetches circles by keyword and type, and the list view
 * exposes a circle id and a type.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.CircleInfo
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface CircleSearchContract {
    interface CircleSearchModel : IModel {
        fun fetchCircleInfos(keyword: String, type: String): Observable<List<CircleInfo>>

    }

    interface CircleSearchView<T> : BaseListView<T> {
        fun getCircleId(): String

        fun getType(): String
    }
}
