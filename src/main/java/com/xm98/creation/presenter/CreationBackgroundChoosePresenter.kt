/*
 * Supplies the background picker's list one page at a time. The shared list base asks
 * createObservable for each page, which loads twelve backgrounds for the title the view currently
 * reports.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.CreationBackground
import com.xm98.core.base.BaseListPresenter
import com.xm98.creation.contract.CreationBackgroundContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CreationBackgroundChoosePresenter @Inject constructor(model: CreationBackgroundContract.BackgroundModel,
        rootView: CreationBackgroundContract.BackgroundView<CreationBackground>) :
        BaseListPresenter<CreationBackground, CreationBackgroundContract.BackgroundModel, CreationBackgroundContract.BackgroundView<CreationBackground>>(model, rootView) {

    override fun createObservable(page: Int): Observable<List<CreationBackground>>? {
        // Page size is fixed at 12. The title is read from the view on each page request, so
        // changing it affects the pages loaded after that.
        return mModel.loadBackgrounds(page, 12, mRootView.getCurrentTitle())
    }
}
