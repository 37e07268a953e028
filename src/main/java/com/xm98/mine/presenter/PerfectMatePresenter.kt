/*
 * Acts on one perfect-mate pair identified by the view's mate id and owner id. requestPerfectData
 * loads the pair's shared time and hands it to the view. removePerfectMate submits the pair with
 * "0" and, on success, refreshes the account's user. In both calls a failure runs BaseObserver's
 * own handling first, then shows any non-null message.
 */
package com.xm98.mine.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.core.bean.Response
import com.xm98.core.pager.BaseObserver
import com.xm98.mine.bean.PerfectMateTime
import com.xm98.mine.contract.PerfectMateContract
import javax.inject.Inject

/**
 * 完美情侣Presenter
 */
@ActivityScope
class PerfectMatePresenter @Inject constructor(
    model: PerfectMateContract.PerfectMateModel2,
    rootView: PerfectMateContract.PerfectMateView
) :
    BasePresenter<PerfectMateContract.PerfectMateModel2, PerfectMateContract.PerfectMateView>(model, rootView) {

    fun removePerfectMate() {

        // The pair is submitted with "0" as the third argument.
        mModel.submitPerfectMate(mRootView.getMateId(), mRootView.getOwnerId(), "0")
            .subscribe(object : BaseObserver<Response>(mRootView) {
                override fun onNext(t: Response) {
                    // Picks the other member of the pair: when the current user is the mate this
                    // is the owner id, otherwise the mate id.
                    val userId =
                        if (CommonHelper.getCurrentUserId() == mRootView.getMateId()) {
                            mRootView.getOwnerId()
                        } else {
                            mRootView.getMateId()
                        }
                    // Reloads the account's user once the server accepts the request.
                    AccountService.accountManager.refreshUser()
                }

                override fun onFailure(id: Int, message: String?) {
                    // The base handling runs before the message is shown; a null message gets only
                    // the base handling.
                    super.onFailure(id, message)
                    message?.apply { mRootView.showMessage(this) }
                }
            })

    }

    fun requestPerfectData() {
        mModel.getPerfectMateTime(mRootView.getMateId(), mRootView.getOwnerId())
            .subscribe(object : BaseObserver<PerfectMateTime>(mRootView) {
                override fun onNext(t: PerfectMateTime) {
                    mRootView.showPerfectMateTime(t)
                }

                override fun onFailure(id: Int, message: String?) {
                    super.onFailure(id, message)
                    message?.apply { mRootView.showMessage(this) }
                }
            })
    }
}
