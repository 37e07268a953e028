package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.CreationBackground
import com.xm98.core.base.BaseListPresenter
import com.xm98.creation.contract.CreationBackgroundChooseContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CreationBackgroundChoosePresenter @Inject constructor(model: CreationBackgroundChooseContract.Model,
        rootView: CreationBackgroundChooseContract.View<CreationBackground>) :
        BaseListPresenter<CreationBackground, CreationBackgroundChooseContract.Model, CreationBackgroundChooseContract.View<CreationBackground>>(model, rootView) {

    override fun provideRequestObservable(page: Int): Observable<List<CreationBackground>>? {
        // Each page requests a fixed size of 12 backgrounds, filtered by the title the view
        // currently shows, so changing that title changes which list later pages continue.
        return mModel.loadBackgrounds(page, 12, mRootView.currentTitle)
    }
}
