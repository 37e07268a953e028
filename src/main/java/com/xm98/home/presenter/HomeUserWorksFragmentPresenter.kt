/*
 * Loads a user's home works, reusing the home works presenter but passing the inherited mSoundId
 * along with the view's type. Offsets use the parent's page size, so page 3 with a size of 20
 * would start at 60.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.SpecialContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HomeUserWorksFragmentPresenter @Inject
constructor(model: SpecialContract.SpecialModel, rootView: SpecialContract.SpecialView) :
        HomeWorksFragmentPresenter(model, rootView) {

    override fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        // The !! throws if the model returns null.
        return mModel.loadWorks(page * super.getPageSize(), size, mRootView.getType(), mSoundId)!!
                .map(HomeWorksListExtractor)
    }

    override fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        return mModel.loadWorks(page * super.getPageSize(), size, mRootView.getType(), mSoundId)!!
                .map(HomeWorksListMapper)
    }

}
