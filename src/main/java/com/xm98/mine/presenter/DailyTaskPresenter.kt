/*
 * Drives the daily-task list screen. Each load fetches the whole daily task page, hands the
 * treasure and activity figures to the view as a side effect, and emits only the task logs to the
 * list base class. Claiming a task award or a treasure chest first marks the item locally and
 * shows a reward dialog. It then reloads page 0, so the server state replaces the local change.
 */
package com.xm98.mine.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.util.NotificationPermissionHelper
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.bean.Response
import com.xm98.core.pager.BaseObserver
import com.xm98.mine.bean.DailyTask
import com.xm98.mine.bean.DailyTaskItem
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.contract.DailyTaskContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class DailyTaskPresenter @Inject constructor(model: DailyTaskContract.DailyTaskModel,
                                             rootView: DailyTaskContract.DailyTaskView<DailyTaskItem>) : BaseListPresenter<DailyTaskItem,
        DailyTaskContract.DailyTaskModel, DailyTaskContract.DailyTaskView<DailyTaskItem>>(model, rootView) {

    /**
     * The page argument is ignored, so every page request returns the full task list.
     * checkPushTask runs before emission, which means the push-notification task already carries
     * its permission-based status when the list is shown; its return value is unused here.
     */
    override fun createObservable(page: Int): Observable<List<DailyTaskItem>>? {
        return mModel.getDailyTask().flatMap {
            val todayValue = it.todayActivityValue
            val maxValue = it.activityMaxValue
            val treasures = it.dailyTaskTreasures
            mRootView.showTreasures(todayValue, maxValue, treasures)
            checkPushTask(it.userEverydayTaskLogs)
            Observable.just(it.userEverydayTaskLogs)
        }
    }

    fun receiveAward(item: DailyTaskItem) {
        mModel.claimReward(item.id).subscribe(object : BaseObserver<Response>(this, mRootView) {
            override fun onNext(t: Response) {
                // The dialog gets two rewards built from the item's own gold and activity fields
                // rather than from the response, and its title is empty.
                item.status = DailyTaskItem.STATUS_COMPLETED
                val rewards = mutableListOf<TaskReward>()
                val goldReward = TaskReward()
                with(goldReward) {
                    name = item.gold
                    quantity = item.gold_value
                    icon = item.gold_icon
                }
                rewards.add(goldReward)
                val activityReward = TaskReward()
                with(activityReward) {
                    name = item.activity
                    quantity = item.activity_value
                    icon = item.activity_icon
                }
                rewards.add(activityReward)
                mRootView.showAwardDialog("", rewards)
                loadPage(0)
            }
        })
    }

    fun receiveTreasure(item: DailyTask.Treasures) {
        mModel.drawTreasure(item.id, item.activityQuantity).subscribe(object : BaseObserver<Response>(this, mRootView) {
            override fun onNext(t: Response) {
                // Status 1 is set locally before the dialog is shown. A null reward list falls
                // back to an empty list, so the dialog always receives a list.
                item.status = 1
                mRootView.showAwardDialog(item.name, item.daily_task_reward_list ?: mutableListOf())
                mRootView.showTreasure(item)
                loadPage(0)
            }
        })
    }

    /**
     * Only the first push task that is not completed is changed and returned; later matches are
     * skipped. It becomes STATUS_AVAILABLE when notifications are enabled and STATUS_WAIT
     * otherwise. Returns null when there is no such task or when it is already completed.
     */
    fun checkPushTask(tasks: List<DailyTaskItem>): DailyTaskItem? {
        tasks.forEach {
            //是否推送任务
            if (it.task_key == DailyTaskItem.PUSH_TASK_CODE && it.status != DailyTaskItem.STATUS_COMPLETED) {
                val enable = NotificationPermissionHelper.isNotificationEnabled(com.blankj.utilcode.util.Utils.getApp())
                it.status = if (enable) {
                    DailyTaskItem.STATUS_AVAILABLE
                } else {
                    DailyTaskItem.STATUS_WAIT
                }
                return it
            }
        }
        return null
    }

}
