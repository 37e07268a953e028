/*
 * Fetches the detail of one post for the single-item screen, and inherits every list action from
 * WorksModel.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.xm98.common.bean.WorksEntity
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.WorksItemContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * @Title: SingleWorksModel
 * @Description: 动态（单张详情）
 */
@FragmentScope
class SingleWorksModel @Inject constructor(repositoryManager: IRepositoryManager) : WorksModel (repositoryManager), WorksItemContract.WorksItemModel{

    /**
     * Gets CircleApi from the repository manager on each call and returns getSingleWorks(usnId)
     * composed with DefaultTransform, so the caller only receives a ready stream to subscribe to.
     */
    override fun fetchWorks(usnId: String): Observable<WorksEntity>{
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .getSingleWorks(usnId)
                .compose(DefaultTransform())
    }
}
