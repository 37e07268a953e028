package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.xm98.common.bean.WorksEntity
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.WorksListContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 作品列表：works_user_type 为 1 时是喜欢的作品，否则是某个用户发布的作品
 */
@FragmentScope
open class WorksListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    WorksModel(repositoryManager), WorksListContract.WorksListModel {

    /**
     * 我喜欢的作品
     */
    override fun fetchWorks(offset: Int, size: Int): Observable<List<WorksEntity>> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getLikeList(offset.toString(), size)
            .compose(DefaultTransform())

    /**
     * 某个用户发布的作品
     */
    override fun fetchWorksByType(page: Int, size: Int, userId: String?): Observable<List<WorksEntity>> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .getUserPublish(userId, page, size)
            .compose(DefaultTransform())
}
