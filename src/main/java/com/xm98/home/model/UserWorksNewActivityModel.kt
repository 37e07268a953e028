package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.WorksEntity
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.WorksPageContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 用户作品（整页）：works_user_type 为 1 时是喜欢的作品，否则是该用户发布的作品
 */
@ActivityScope
class UserWorksNewActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WorksPageContract.WorksPageModel {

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
