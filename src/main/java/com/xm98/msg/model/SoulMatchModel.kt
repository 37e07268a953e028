/*
 * Activity-scoped model that supplies match information to MatchContract's presenter by calling
 * the remote match endpoint.
 */
package com.xm98.msg.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.msg.contract.MatchContract
import com.xm98.msg.entity.MsgMatchEntity
import com.xm98.msg.model.api.MsgApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * description:灵魂匹配model
 */
@ActivityScope
class SoulMatchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MatchContract.MatchModel {
    /**
     * Obtains MsgApiService from the repository manager on each call, requests match() and applies
     * DefaultTransform before the caller subscribes.
     */
    override fun fetchMatchInfo(): Observable<MsgMatchEntity> {
        return mRepositoryManager.obtainRetrofitService(MsgApiService::class.java)
            .match()
            .compose(DefaultTransform())
    }

}
