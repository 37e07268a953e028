package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.home.bean.UserSearchResult
import com.xm98.home.contract.SearchContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 搜索全部用户
 */
@ActivityScope
class AllUserSearchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchContract.SearchModel2 {
    /**
     * [SearchContract]
     * 搜索用户
     */
    override fun searchUsers(content: String, page: Int): Observable<List<UserSearchResult>> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .searchUsers(content, page, 30)
            .compose(DefaultTransform())
}
