/*
 * Fetches one page of creation backgrounds matching a title, for the activity-scoped background
 * contract. The page, page size and title go to the network service unchanged, and the reply
 * passes through DefaultTransform. The class keeps no state of its own, and one instance serves
 * each activity scope.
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
import com.xm98.common.bean.CreationBackground
import com.xm98.creation.contract.CreationBackgroundContract
import com.xm98.creation.model.w.SoundnestService

@ActivityScope
class CreationBackgroundChooseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreationBackgroundContract.BackgroundModel {

    override fun loadBackgrounds(page: Int, pageSize: Int, title: String): Observable<List<CreationBackground>> =
        mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .findBackgrounds(page, pageSize, title)
            .compose(DefaultTransform())
}
