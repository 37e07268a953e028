/*
 * Fetches every publish action in a single request for the activity-scoped publish action
 * contract. The reply passes through DefaultTransform. The Gson and Application fields are set by
 * field injection after construction; the fetch does not read them.
 */
package com.xm98.creation.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import io.reactivex.Observable
import javax.inject.Inject
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.contract.PublishActionContract
import com.xm98.creation.model.w.SoundnestService

@ActivityScope
class PublishActionSelectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PublishActionContract.PublishActionModel {
    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    /**
     * Takes no paging arguments, so each call asks the service for the full action list.
     */
    override fun fetchPublishActions(): Observable<List<PublishAction>> =
        mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .findActs
            .compose(DefaultTransform())
}
