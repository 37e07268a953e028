/*
 * Dagger module that exposes the constructor's view as SpecialView and binds
 * WorksListFragmentModel to SpecialModel for both fragments that WorksFragmentsComponent injects.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.SpecialContract
import com.xm98.home.model.WorksListFragmentModel
import dagger.Module
import dagger.Provides

/**
 *@description: 我的动态Module
 */
@Module
class WorksListFragmentModule(private val view: SpecialContract.SpecialView) {
    @FragmentScope
    @Provides
    fun getView(): SpecialContract.SpecialView {
        return this.view
    }

    /**
     * Cached once per fragment-scoped component.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: WorksListFragmentModel): SpecialContract.SpecialModel {
        return model
    }
}
