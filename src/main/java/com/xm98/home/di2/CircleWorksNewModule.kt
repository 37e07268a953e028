/*
 * Dagger module that exposes the constructor's view as WorksInfoView and binds
 * CircleWorksListNewModel to WorksInfoModel, both cached per activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.contract.WorksInfoContract
import com.xm98.home.model.CircleWorksListNewModel
import dagger.Module
import dagger.Provides

/**
 *@description: 圈子文章module
 */
@Module
class CircleWorksNewModule(private val view: WorksInfoContract.WorksInfoView) {

    @ActivityScope
    @Provides
    fun getView(): WorksInfoContract.WorksInfoView {
        return this.view
    }

    /**
     * The scope matches CircleWorksNewActivityComponent's ActivityScope.
     */
    @ActivityScope
    @Provides
    fun provideModel(modelList: CircleWorksListNewModel): WorksInfoContract.WorksInfoModel {
        return modelList
    }
}
