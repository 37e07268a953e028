/*
 * Fragment-scoped Dagger module for material search: the works-search view given to the
 * constructor is injected directly, and the search fragment model is bound to its contract.
 */
package com.xm98.creation.di.factory

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.VoiceContent
import com.xm98.creation.contract.WorksSearchContract
import com.xm98.creation.model.MaterialSearchFragmentModel
import dagger.Module
import dagger.Provides

@Module
class MaterialSearchFragmentModule constructor(@get:FragmentScope @get:Provides val view: WorksSearchContract.WorksSearchView<VoiceContent>) {


    /**
     * Hands back the Dagger-built model typed as the contract, one per fragment-scoped component.
     */
    @Provides
    @FragmentScope
    fun asMaterialSearchFragmentModel(model: MaterialSearchFragmentModel): WorksSearchContract.WorksSearchModel {
        return model
    }



}
