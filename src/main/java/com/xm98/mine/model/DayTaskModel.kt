/*
 * Serves the daily-task screen by fetching the task data and sending two kinds of reward claim.
 * Each call gets the MineApi Retrofit service from the repository manager and composes its
 * Observable with DefaultTransform. The model keeps no state of its own, so the calls can be made
 * in any order.
 */
package com.xm98.mine.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.bean.Response
import com.xm98.core.image.DefaultTransform
import com.xm98.mine.bean.DailyTask
import com.xm98.mine.contract.DailyTaskContract
import com.xm98.mine.model.api.MineApi
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class DayTaskModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), DailyTaskContract.DailyTaskModel {
    override fun getDailyTask(): Observable<DailyTask> {
        return mRepositoryManager.obtainRetrofitService(MineApi::class.java).getDailyTask()
            .compose(DefaultTransform())
    }

    /**
     * The id is passed unchanged to the API's receiveEveryDayAward call, so the method name here
     * and the endpoint name differ.
     */
    override fun claimReward(id: String): Observable<@JvmSuppressWildcards Response> {
        return mRepositoryManager.obtainRetrofitService(MineApi::class.java).receiveEveryDayAward(id)
            .compose(DefaultTransform())
    }

    /**
     * Both ints go to receiveTreasure as given, id first, then activityQuantity.
     */
    override fun drawTreasure(id: Int, activityQuantity: Int): Observable<Response> {
        return mRepositoryManager.obtainRetrofitService(MineApi::class.java).receiveTreasure(id,activityQuantity)
            .compose(DefaultTransform())
    }

}
