/*
 * Dagger module that exposes the constructor's view as WorksListView and binds UserWorksModel to
 * WorksListModel, both cached per fragment-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.WorksListContract
import com.xm98.home.model.UserWorksModel
import dagger.Module
import dagger.Provides

/**
 *@description: 作品主页列表Module
 */
@Module
class UserWorksListModule(private val view: WorksListContract.WorksListView) {
    @FragmentScope
    @Provides
    fun getView(): WorksListContract.WorksListView {
        return this.view
    }

    /**
     * Dagger resolves UserWorksModel before calling this.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: UserWorksModel): WorksListContract.WorksListModel {
        return model
    }
}
