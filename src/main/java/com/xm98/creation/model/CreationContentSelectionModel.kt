/*
 * Fetches the list of voice tabs for the activity-scoped tab picker contract. The request goes to
 * the music retrofit service and passes through DefaultTransform. The Gson and Application fields
 * come from field injection after construction; fetchVoiceTabs does not read them.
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
import com.xm98.common.bean.VoiceTab
import com.xm98.creation.contract.VoiceTabPickerContract
import com.xm98.creation.model.w.SoundnestMusicService

@ActivityScope
class CreationContentSelectionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoiceTabPickerContract.VoiceTabPickerModel {
    /**
     * Field-injected, so it remains null until the component's inject step has run.
     */
    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    override fun fetchVoiceTabs(): Observable<List<VoiceTab>> =
        mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .voiceTabList
            .compose(DefaultTransform())
}
