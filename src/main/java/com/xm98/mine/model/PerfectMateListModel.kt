/*
 * Searches users for the perfect-mate list by passing the keyword unchanged to MineApi's
 * getPerfectMateList, then returns the resulting user-list Observable after DefaultTransform, with
 * no caching or filtering in the model.
 */
package com.xm98.mine.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.User
import com.xm98.core.image.DefaultTransform
import com.xm98.mine.contract.UserListContract
import com.xm98.mine.model.api.MineApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerfectMateListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserListContract.UserListModel {

    override fun searchUsers(keyword: String): Observable<List<User>> = mRepositoryManager.obtainRetrofitService(MineApi::class.java).getPerfectMateList(keyword)
        .compose(DefaultTransform())
}
