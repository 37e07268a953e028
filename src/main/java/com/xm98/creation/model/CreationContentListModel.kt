/*
 * Loads one page of voice contents of a given type for the fragment-scoped content list contract.
 * The type id, page and page size go unchanged to the network service's random-contents call, and
 * the reply passes through DefaultTransform. The class holds no state, so repeated calls are
 * independent.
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
import com.xm98.common.bean.VoiceContent
import com.xm98.creation.contract.VoiceContentContract
import com.xm98.creation.model.w.SoundnestService

@FragmentScope
class CreationContentListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VoiceContentContract.VoiceContentModel {

    override fun loadVoiceContents(typeId: Int, page: Int, pageSize: Int): Observable<List<VoiceContent>> =
        mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .getRandomContentsByType(typeId, page, pageSize)
            .compose(DefaultTransform())
}
