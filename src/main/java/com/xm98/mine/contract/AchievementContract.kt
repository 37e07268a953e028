/*
 * MVP contract for an achievement list: the model fetches one category's user achievements and
 * checks one achievement by id, and the view can refresh the list.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.UserAchievement
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface AchievementContract {
    interface AchievementView<T> : BaseListView<T> {
        fun refreshAchievements()
    }


    interface AchievementModel : IModel {
        fun getAchievementList(categoryId: Int): Observable<List<UserAchievement>>
        fun isAchieved(achievementId: String): Observable<Boolean>
    }
}
