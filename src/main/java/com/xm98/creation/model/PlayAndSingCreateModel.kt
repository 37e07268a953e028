/*
 * Loads the instrument list for the play-and-sing creation screen from
 * SoundnestService.getInstruments and composes DefaultTransform onto it before the presenter
 * subscribes.
 */
package com.xm98.creation.model

import com.blankj.utilcode.util.AppUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.contract.InstrumentContract
import com.xm98.creation.model.w.SoundnestService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PlayAndSingCreateModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), InstrumentContract.InstrumentModel {

    override fun fetchInstruments(): Observable<List<InstrumentInfo>> {
        // The running app's version name is sent as the version query, so the requested list is
        // tied to the build making the call.
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .getInstruments(AppUtils.getAppVersionName())
            .compose(DefaultTransform())
    }

}
