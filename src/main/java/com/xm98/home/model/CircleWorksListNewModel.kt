/*
 * Loads one page of a circle's works for WorksInfoContract.WorksInfoModel. It obtains the
 * CircleApi Retrofit service from the repository manager and passes the resulting stream through
 * DefaultTransform.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.home.bean.CircleWorksEntity
import com.xm98.home.contract.WorksInfoContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 圈子作品（整页）
 */
@ActivityScope
class CircleWorksListNewModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WorksInfoContract.WorksInfoModel {

    /**
     * CircleApi.getCommentDetail takes circleId first, then offset and size, so the arguments are
     * reordered from this method's signature.
     */
    override fun loadWorks(offset: Int, size: Int, circleId: String): Observable<CircleWorksEntity> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getCommentDetail(circleId, offset, size)
            .compose(DefaultTransform())
}
