/*
 * MVP contract for one circle's paged feed: the view supplies the circle id that queryCircleList
 * needs and receives follow and like results tagged with the item's list position.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.CircleDetail
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface CircleDetailContract {
    interface CircleDetailView<T> : BaseListView<T> {
        fun onFollowResult(userId: String, followed: Boolean, position: Int)
        fun onLikeResult(liked: Boolean, position: Int)
        fun getCircleId(): String
    }


    interface CircleDetailModel : IModel {
        fun uploadCircleImage(path: String, url: String): Observable<String>?
        fun queryCircleList(circleId: String, page: Int): Observable<List<CircleDetail>>
    }
}
