/*
 * Contract between the daily task screen and its model: the model loads one DailyTask, claims a
 * reward by id and draws a treasure by id and level; the view shows treasures, updates single
 * items and shows reward dialogs.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.core.bean.Response
import com.xm98.mine.bean.DailyTask
import com.xm98.mine.bean.DailyTaskItem
import com.xm98.mine.bean.TaskReward
import io.reactivex.Observable

interface DailyTaskContract {
    interface DailyTaskView<T> : BaseListView<T> {

        fun showTreasures(index: Int, total: Int, treasures: List<DailyTask.Treasures>)

        /**
         * 单个刷新
         */
        fun showTreasure(treasure: DailyTask.Treasures)

        fun updateTaskItem(item: DailyTaskItem)

        /**
         * type defaults to 0, so callers may leave it out.
         */
        fun showAwardDialog(title: String, rewards: List<TaskReward>, type: Int = 0)
    }


    interface DailyTaskModel : IModel {

        fun getDailyTask(): Observable<DailyTask>

        fun claimReward(id: String): Observable<Response>

        fun drawTreasure(treasureId: Int, level: Int): Observable<Response>

    }
}
