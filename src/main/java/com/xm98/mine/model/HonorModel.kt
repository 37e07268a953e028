/*
 * Loads the honour list as AchieveBean items and the TaskReward list for one honour id. Each call
 * gets the MineApi Retrofit service from the repository manager and returns its Observable after
 * DefaultTransform. No state is kept, so the two calls are independent.
 */
package com.xm98.mine.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.mine.bean.AchieveBean
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.contract.AchieveRewardContract
import com.xm98.mine.model.api.MineApi
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HonorModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager) ,AchieveRewardContract.AchieveRewardModel {
    override fun getAchieveList(): Observable<List<AchieveBean>>? {
      return mRepositoryManager.obtainRetrofitService(MineApi::class.java).getHonourList().compose(DefaultTransform())
    }

    /**
     * The id string is passed to getHonourRewards unchanged, and the model does not validate it.
     */
    override fun getTaskRewards(id: String): Observable<List<TaskReward>>? {
        return mRepositoryManager.obtainRetrofitService(MineApi::class.java).getHonourRewards(id).compose(DefaultTransform())
    }

}
