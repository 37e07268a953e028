package com.xm98.home.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.User
import com.xm98.core.base.BaseListPresenter
import com.xm98.home.contract.AtUserSearchContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AtUserSearchPresenter @Inject constructor(model: AtUserSearchContract.Model, rootView: AtUserSearchContract.View<User>) : BaseListPresenter<User, AtUserSearchContract.Model, AtUserSearchContract.View<User>>(model, rootView) {

    override fun provideRequestObservable(page: Int): Observable<List<User>>? {
        // The page number is ignored; every page request returns the same users observable.
        return mModel.users
    }
}
