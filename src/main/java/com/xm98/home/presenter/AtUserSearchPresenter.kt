/*
 * Supplies the user list for the @-mention search screen by returning the model's getUsers stream.
 * The page argument is not passed on, so every page request gets the same observable.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.User
import com.xm98.core.base.BaseListPresenter
import com.xm98.home.contract.UserListContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AtUserSearchPresenter @Inject constructor(model: UserListContract.UserListModel, rootView: UserListContract.UserListView<User>) : BaseListPresenter<User, UserListContract.UserListModel, UserListContract.UserListView<User>>(model, rootView) {

    override fun createObservable(page: Int): Observable<List<User>>? {
        return mModel.getUsers()
    }
}
