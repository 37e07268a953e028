/*
 * MVP contract for a circle feed paged by page number and filtered by sex, with image upload; the
 * view receives follow and like results by list position.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.CircleDetail
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface CircleFeedContract {
    interface CircleFeedView<T> : BaseListView<T> {
        fun onFollowResult(userId: String, followed: Boolean, position: Int)
        fun onLikeResult(liked: Boolean, position: Int)
    }


    interface CircleFeedModel : IModel {
        fun getCircleList(page: Int, sex: Int): Observable<List<CircleDetail>>
        fun uploadCircleImage(path: String, url: String): Observable<String>?
    }
}
