/*
 * Dagger module that exposes the constructor's view as WorkDetailView and binds CircleWorksModel
 * to WorkDetailModel, both cached per fragment-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.FragmentScope
import com.xm98.home.contract.WorksDetailContract
import com.xm98.home.model.CircleWorksModel
import dagger.Module
import dagger.Provides

/**
 *@description: 圈子作品主页列表Module
 */
@Module
class CircleWorksListModule(private val view: WorksDetailContract.WorkDetailView) {
    @FragmentScope
    @Provides
    fun getView(): WorksDetailContract.WorkDetailView {
        return this.view
    }

    /**
     * Dagger resolves CircleWorksModel before calling this.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: CircleWorksModel): WorksDetailContract.WorkDetailModel {
        return model
    }
}
