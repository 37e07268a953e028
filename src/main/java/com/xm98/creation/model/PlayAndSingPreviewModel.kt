/*
 * Provides the preview screen's status text by reading SoundnestService.randomBackground, a
 * parameterless GET declared as a property, and composing DefaultTransform onto it.
 */
package com.xm98.creation.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.contract.CreationStatusContract
import com.xm98.creation.model.w.SoundnestService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlayAndSingPreviewModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CreationStatusContract.CreationStatusModel {

    override fun fetchStatusText(): Observable<String> {
        // Each read of this property on the Retrofit proxy builds a new request stream, so
        // repeated fetches are separate calls.
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .randomBackground
            .compose(DefaultTransform())
    }

}
