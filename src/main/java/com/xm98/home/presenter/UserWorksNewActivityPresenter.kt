/*
 * Supplies one user's works page by page, choosing the request from the view's type. The refresh
 * path and the load-more path build the same request.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.WorksPageContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class UserWorksNewActivityPresenter @Inject constructor(model: WorksPageContract.WorksPageModel, rootView: WorksPageContract.WorksPageView) : WorksListBasePresenter<WorksPageContract.WorksPageModel, WorksPageContract.WorksPageView>(model, rootView) {
    override fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        // Type 1 sends an offset of page times 30 whatever the size, e.g. page 2 gives 60; any
        // other type sends the page unchanged with the view's works id.
        return if (mRootView.getType()==1) mModel.fetchWorks(page * 30, size) else mModel.fetchWorksByType(page, size, mRootView.getWorksId())
    }

    override fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return if (mRootView.getType()==1) mModel.fetchWorks(page * 30, size) else mModel.fetchWorksByType(page, size, mRootView.getWorksId())
    }
}
