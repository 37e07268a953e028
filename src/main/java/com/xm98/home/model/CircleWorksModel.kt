/*
 * Fragment-scoped counterpart of CircleWorksListNewModel: it makes the same
 * CircleApi.getCommentDetail request but extends WorksModel, so it carries WorksModel's members
 * while serving WorksDetailContract.WorkDetailModel.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.xm98.core.image.DefaultTransform
import com.xm98.home.bean.CircleWorksEntity
import com.xm98.home.contract.WorksDetailContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 圈子作品列表
 */
@FragmentScope
class CircleWorksModel @Inject constructor(repositoryManager: IRepositoryManager) :
    WorksModel(repositoryManager), WorksDetailContract.WorkDetailModel {

    /**
     * Argument order is circleId, offset, size, matching getCommentDetail rather than this
     * signature.
     */
    override fun loadWorks(offset: Int, size: Int, circleId: String): Observable<CircleWorksEntity> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getCommentDetail(circleId, offset, size)
            .compose(DefaultTransform())
}
