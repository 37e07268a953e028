/*
 * Runs a match search: match fetches a candidate from the model and only stores it.
 * mSearchSeconds, assigned from outside as time passes, shows the stored candidate once its value
 * exceeds 1. A current user whose is_edit is false gets no request: the dialog is dismissed and a
 * no-match event is tracked.
 */
package com.xm98.msg.presenter

import com.jess.arms.mvp.BasePresenter
import com.xm98.common.SensorsEventTracker
import com.xm98.common.util.CommonHelper
import com.xm98.core.pager.BaseObserver
import com.xm98.msg.contract.MatchContract
import com.xm98.msg.entity.MsgMatchEntity
import javax.inject.Inject
import kotlin.properties.Delegates

@com.jess.arms.di.scope.ActivityScope
class SoulMatchPresenter @Inject constructor(model: MatchContract.MatchModel, rootView: MatchContract.MatchView)
    : BasePresenter<MatchContract.MatchModel, MatchContract.MatchView>(model, rootView) {

    private var mMatchUser: MsgMatchEntity? = null


    fun match() {
        match(false)
    }

    /**
     * Only when lastOne is true does a 507 error show the match tip and track a no-match event.
     * All other errors pass silently.
     */
    fun match(lastOne: Boolean) {
        val user = CommonHelper.getCurrentUser()

        if (user != null && !user.is_edit) {
            mRootView.dismissMatchDialog()
            SensorsEventTracker.getInstance().trackSocialMatch(
                "",
                "",
                0,
                "未匹配到用户"
            )
            return
        }

        mModel.fetchMatchInfo()
            .subscribe(object : BaseObserver<MsgMatchEntity>(this, null, false) {
                override fun onNext(t: MsgMatchEntity) {
                    // Only stored here; it is shown later by the mSearchSeconds observer.
                    mMatchUser = t
                }

                override fun onError(code: Int, msg: String?) {
                    if (code == 507 && lastOne) {
                        mRootView.showMatchTip()
                        SensorsEventTracker.getInstance().trackSocialMatch(
                            "",
                            "",
                            0,
                            "未匹配到用户"
                        )
                    }
                }
            })
    }

    /**
     * 搜索超过 1 秒且已有匹配结果时显示结果框
     */
    var mSearchSeconds: Int by Delegates.observable(0) { _, _, s ->
        if (mMatchUser != null && s > 1) {
            // Runs on every assignment above 1 while a candidate is stored, so values 2 and then 3
            // show the result twice.
            mRootView.showMatchResult(mMatchUser!!)
        }
    }
}
