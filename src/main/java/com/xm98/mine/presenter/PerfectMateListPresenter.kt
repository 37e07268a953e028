/*
 * Supplies the user list for a mate-search screen: every page request returns the model's search
 * for the view's current keyword, and BaseListPresenter consumes the observable.
 */
package com.xm98.mine.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.User
import com.xm98.core.base.BaseListPresenter
import com.xm98.mine.contract.UserListContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerfectMateListPresenter @Inject constructor(
    model: UserListContract.UserListModel,
    rootView: UserListContract.UserListView<User>
) : BaseListPresenter<
        User,
        UserListContract.UserListModel,
        UserListContract.UserListView<User>>(model, rootView) {
    /**
     * The page number is not forwarded, so each page repeats the same keyword search.
     */
    override fun createObservable(page: Int): Observable<List<User>>? {
        return mModel.searchUsers(mRootView.getKeyword())
    }
}
