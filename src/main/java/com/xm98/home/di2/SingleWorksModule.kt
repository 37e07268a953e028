/*
 * Dagger module that exposes the constructor's view as WorksItemView and binds SingleWorksModel to
 * WorksItemModel, both cached per fragment-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.WorksItemContract
import com.xm98.home.model.SingleWorksModel
import dagger.Module
import dagger.Provides

/**
 *@description: singleWorks中的fragment的Module
 */
@Module
class SingleWorksModule(private val view: WorksItemContract.WorksItemView) {
    @FragmentScope
    @Provides
    fun getView(): WorksItemContract.WorksItemView {
        return this.view
    }

    /**
     * Dagger resolves SingleWorksModel before calling this.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: SingleWorksModel): WorksItemContract.WorksItemModel {
        return model
    }
}
