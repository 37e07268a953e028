package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.User
import com.xm98.common.model.remote.UserService
import com.xm98.core.image.DefaultTransform
import com.xm98.home.contract.UserListContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 搜索@用户
 */
@ActivityScope
class AtUserSearchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), UserListContract.UserListModel {
    /**
     * [UserListContract.UserListModel]
     * 获取好友列表
     */
    override fun getUsers(): Observable<List<User>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java)
            .getFriendList()
            .compose<List<User>>(DefaultTransform())
}
