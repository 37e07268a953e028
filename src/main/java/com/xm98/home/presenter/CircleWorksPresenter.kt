/*
 * Pages through the works of one circle, found by the view's work id, and can be subclassed.
 * Refresh and load-more both request an offset of page times 30, so page 2 starts at 60. Refresh
 * also reports the circle name to the view. refresh() is overridden to subscribe directly and hand
 * either the result or the error message to showWorks.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.WorksEntity
import com.xm98.core.pager.BaseObserver
import com.xm98.home.contract.WorksDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
open class CircleWorksPresenter @Inject
constructor(model: WorksDetailContract.WorkDetailModel, rootView: WorksDetailContract.WorkDetailView) :
    WorksPresenter<WorksDetailContract.WorkDetailModel, WorksDetailContract.WorkDetailView>(model, rootView) {


    override fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return mModel.loadWorks(page * 30, size, mRootView.getWorkId())
            .map {
                it.circleInfoVo?.name?.let { workName ->
                    mRootView.onWorkLoaded(workName)
                }
                it.user_sound_nest_list
            }
    }

    override fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return mModel.loadWorks(page * 30, size, mRootView.getWorkId())
            .map(CircleWorksListExtractor)
    }

    override fun refresh() {

        getRefreshObservable(getPage(), getPageSize()).subscribe(object : BaseObserver<List<WorksEntity>>(this) {
            // A failure reaches the view as a null list with the false flag and the message.
            override fun onError(code: Int, message: String?) {
                mRootView.showWorks(null, false, message)
            }

            override fun onNext(t: List<WorksEntity>) {
                mRootView.showWorks(t, true, null)
            }
        })

    }

}
