package com.xm98.mine.presenter

import com.jess.arms.b.c.a_2
import com.xm98.common.bean.User
import com.xm98.core.base.BaseListPresenter
import com.xm98.mine.contract.PerfectMateListContract
import io.reactivex.Observable
import javax.inject.Inject

@a_2
class PerfectMateListPresenter @Inject constructor(
    model: PerfectMateListContract.Model,
    rootView: PerfectMateListContract.View<User>
) : BaseListPresenter<
        User,
        PerfectMateListContract.Model,
        PerfectMateListContract.View<User>>(model, rootView) {
    /**
     * The page number is ignored, so every page request returns the same list filtered by the
     * current keyword.
     */
    override fun provideRequestObservable(page: Int): Observable<List<User>>? {
        return mModel.getPerfectMateList(mRootView.getKeyword())
    }
}
