/*
 * Supplies the voice tab list to its presenter by calling SoundnestService.getVoiceTabs through
 * the repository manager and composing DefaultTransform onto the result.
 */
package com.xm98.creation.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.VoiceTab
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.contract.VoiceTabListContract
import com.xm98.creation.model.w.SoundnestService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MaterialSearchModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), VoiceTabListContract.VoiceTabListModel {

    override fun fetchVoiceTabs(): Observable<List<VoiceTab>> {
        // showType is a fixed literal, so every call requests the same tab list.
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .getVoiceTabs("1")
            .compose(DefaultTransform())
    }

}
