/*
 * MVP contract for the achievement reward list: the model loads achievements and a task's rewards
 * as observables, and the view shows reward dialogs and claim results.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.mine.bean.AchieveBean
import com.xm98.mine.bean.TaskReward
import io.reactivex.Observable

interface AchieveRewardContract {
    interface AchieveRewardView<T> : BaseListView<T> {
        fun showAwardDialog(title: String, rewards: List<TaskReward>, type: Int = 0)
        fun showRewardResult(msg: String, status: Int)
    }


    interface AchieveRewardModel : IModel {
        fun getAchieveList(): Observable<List<AchieveBean>>?
        fun getTaskRewards(taskId: String): Observable<List<TaskReward>>?
    }
}
