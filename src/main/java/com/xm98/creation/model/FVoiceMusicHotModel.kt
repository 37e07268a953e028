/*
 * Fetches the music types shown as tabs for the fragment-scoped hot-music contract. The request
 * goes to the music retrofit service and passes through DefaultTransform before reaching the
 * subscriber. The Gson and Application fields are set by field injection after construction; the
 * fetch does not read them.
 */
package com.xm98.creation.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import io.reactivex.Observable
import javax.inject.Inject
import com.xm98.creation.bean.FVoiceMusicTab
import com.xm98.creation.contract.FVoiceMusicTabContract
import com.xm98.creation.model.w.SoundnestMusicService

@FragmentScope
class FVoiceMusicHotModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FVoiceMusicTabContract.FVoiceMusicTabModel {
    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    override fun fetchMusicTabs(): Observable<List<FVoiceMusicTab>> =
        mRepositoryManager.obtainRetrofitService(SoundnestMusicService::class.java)
            .musicTypes
            .compose(DefaultTransform())
}
