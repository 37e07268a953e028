/*
 * Pages through the works of one circle, found by the view's work code. Refresh and load-more both
 * ask the model for an offset of page times 30. Only refresh also sends the circle's name, when
 * present, to the view before passing on the works list.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.WorksInfoContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CircleWorksNewPresenter @Inject
constructor(model: WorksInfoContract.WorksInfoModel, rootView: WorksInfoContract.WorksInfoView) :
        WorksListBasePresenter<WorksInfoContract.WorksInfoModel, WorksInfoContract.WorksInfoView>(model, rootView) {


    override fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return mModel.loadWorks(page * 30, size, mRootView.getWorkCode())
                .map {
                    it.circleInfoVo?.name?.let { workName ->
                        mRootView.showWork(workName)
                    }
                    it.user_sound_nest_list
                }
    }

    override fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        // Load-more skips the name step and only extracts the list.
        return mModel.loadWorks(page * 30, size, mRootView.getWorkCode())
                .map(CircleWorksNewListExtractor)
    }
}
