/*
 * Shows one work as a list by fetching it by the title the view supplies, then wrapping the result
 * in a one-element list. Both the refresh path and the load-more path make this same request.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.WorksItemContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class SingleWorksPresenter @Inject constructor(model: WorksItemContract.WorksItemModel, rootView: WorksItemContract.WorksItemView) : WorksPresenter<WorksItemContract.WorksItemModel, WorksItemContract.WorksItemView>(model, rootView) {
    /**
     * Page and size are ignored, so loading more fetches the same single work again.
     */
    override fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return mModel.fetchWorks(mRootView.getWorksTitle()).map(SingleWorkWrapper)
    }

    override fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return mModel.fetchWorks(mRootView.getWorksTitle()).map(SingleWorkToListMapper)
    }
}
