/*
 * Runs a paged content search for the works search screen: the model gets SoundnestService from
 * the injected repository manager, calls searchContent and returns that stream with
 * DefaultTransform composed onto it.
 */
package com.xm98.creation.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.bean.WorksSearchVo
import com.xm98.creation.contract.WorksSearchContract
import com.xm98.creation.model.w.SoundnestService
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MaterialSearchFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), WorksSearchContract.WorksSearchModel {

    /**
     * A null content is left out of the query string by Retrofit rather than sent as an empty
     * value.
     */
    override fun searchWorks(typeId: Int, content: String?, page: Int): Observable<List<WorksSearchVo>> {
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .searchContent(typeId, content, page)
            .compose(DefaultTransform())
    }

}
