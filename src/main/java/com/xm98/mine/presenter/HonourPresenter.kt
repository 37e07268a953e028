/*
 * Loads the achievement wall and claims the reward for one achievement stage, then tells the view
 * which row changed and shows the rewards.
 */
package com.xm98.mine.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.scope.FragmentScope
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.mine.bean.AchieveBean
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.contract.AchieveRewardContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HonourPresenter @Inject constructor(model: AchieveRewardContract.AchieveRewardModel,
                                          rootView: AchieveRewardContract.AchieveRewardView<MultiItemEntity>) : BaseListPresenter<MultiItemEntity,
        AchieveRewardContract.AchieveRewardModel, AchieveRewardContract.AchieveRewardView<MultiItemEntity>>(model, rootView) {
    override fun createObservable(page: Int): Observable<List<MultiItemEntity>>? {
        // The page argument is ignored. Because of type erasure, the as? cast does not check
        // element types, so it returns the model's observable unchanged unless that observable is
        // null.
        return mModel.getAchieveList() as? Observable<List<MultiItemEntity>>
    }

    fun receiveAward(pos: Int, achieve: AchieveBean, honour: AchieveBean.HonourStagesBean) {
        // Nothing is requested if the model returns null. On success the stage is marked status 3
        // locally and the dialog is titled with the achievement name. On error the message is also
        // shown when it is present.
        mModel.getTaskRewards(honour.id)?.subscribe(object : BaseObserver<List<TaskReward>>(mRootView) {
            override fun onNext(t: List<TaskReward>) {
                honour.status = 3
                mRootView.showRewardResult(achieve.id.toString(), pos)
                mRootView.showAwardDialog(achieve.honour_name.toString(), t) }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                msg?.run { mRootView.showMessage(this) }
            }

        })
    }

}
