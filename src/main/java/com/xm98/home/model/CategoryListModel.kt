/*
 * Wraps three circle-related remote calls behind CircleContract.CircleModel. Each gets a Retrofit
 * service from the repository manager inherited from BaseModel and passes the response through
 * DefaultTransform. No state is kept between calls, so they can be made in any order.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.CircleCollection
import com.xm98.common.model.codes.MediaService
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.CircleContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CategoryListModel @Inject constructor(repository: IRepositoryManager) : BaseModel(repository),
        CircleContract.CircleModel {
    /**
     * Forwards id and type unchanged to MediaService.subscribeCircle; no image data is sent from
     * here.
     */
    override fun uploadImage(id: String, type: String): Observable<String>? {
        return mRepositoryManager.obtainRetrofitService(MediaService::class.java)
            .subscribeCircle(id, type)
            .compose(DefaultTransform())
    }

    override fun fetchCircleList(page: Int, size: Int, circleId: String): Observable<CircleCollection>? {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getCollection(page, size, circleId)
            .compose(DefaultTransform())
    }

    /**
     * Passes circleId and type to CircleApi.followCircle and emits the Boolean it returns.
     */
    override fun joinCircle(circleId: String, type: String): Observable<Boolean>? {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .followCircle(circleId, type)
            .compose(DefaultTransform())
    }
}
