/*
 * Sends a perfect-mate request for a pair of user ids and fetches the time data for the same pair.
 * Both calls go through the MineApi service obtained from the repository manager, with
 * DefaultTransform applied. Nothing is stored between the two calls, so either can be made first.
 */
package com.xm98.mine.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.bean.Response
import com.xm98.core.image.DefaultTransform
import com.xm98.mine.bean.PerfectMateTime
import com.xm98.mine.contract.PerfectMateContract
import com.xm98.mine.model.api.MineApi
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerfectMateModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerfectMateContract.PerfectMateModel2 {

    /**
     * The three strings reach removePerfectMate in the order received, and type is passed through
     * without checks here.
     */
    override fun submitPerfectMate(oneUserId: String, twoUserId: String, type: String): Observable<Response> {
        val service = mRepositoryManager.obtainRetrofitService(MineApi::class.java)
        return service.removePerfectMate(oneUserId, twoUserId, type)
        .compose(DefaultTransform())
    }

    /**
     * The two ids go to getPerfectMateTime in the order given, oneUserId first.
     */
    override fun getPerfectMateTime(oneUserId: String, twoUserId: String): Observable<PerfectMateTime?> {
        val service = mRepositoryManager.obtainRetrofitService(MineApi::class.java)
        return service.getPerfectMateTime(oneUserId, twoUserId).compose(DefaultTransform())

    }
}
