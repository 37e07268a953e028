/*
 * Declares the two sides of a paged circle list screen. The model joins circles, fetches pages by
 * keyword and uploads images, each as an RxJava Observable. The view receives the list items plus
 * join-state and loading updates.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.CircleCollection
import com.xm98.common.bean.CircleInfo
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface CircleContract {
    interface CircleModel : IModel {
        /**
         * Every return type in this model is nullable, so callers must handle a null Observable as
         * well as its emissions.
         */
        fun joinCircle(circleId: String, childCircleId: String): Observable<Boolean>?

        fun fetchCircleList(page: Int, size: Int, keyword: String): Observable<CircleCollection>?

        fun uploadImage(fileUrl: String, ossUrl: String): Observable<String>?
    }

    interface CircleView<T> : BaseListView<T> {
        fun getFrom(): String

        fun setCircleState(state: Boolean, childId: Int)

        fun updateCircleItem(item: CircleInfo?, state: Int, isAdd: Boolean)

        fun showLoading(isShow: Boolean)

        fun showCircleMessage(message: String, isAdd: Boolean, childId: Int)
    }
}
