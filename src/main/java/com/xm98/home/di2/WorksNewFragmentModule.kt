/*
 * Dagger module that exposes the constructor's view as WorksEditView and binds WorksNewModel to
 * WorksEditModel; unlike CircleNewWorksModule, both bindings are fragment-scoped and cached.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.WorksEditContract
import com.xm98.home.model.WorksNewModel
import dagger.Module
import dagger.Provides

/**
 *@description: 用户作品列表的module
 */
@Module
class WorksNewFragmentModule(private val view: WorksEditContract.WorksEditView ) {
    @FragmentScope
    @Provides
    fun getView(): WorksEditContract.WorksEditView {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: WorksNewModel): WorksEditContract.WorksEditModel {
        return model
    }
}
