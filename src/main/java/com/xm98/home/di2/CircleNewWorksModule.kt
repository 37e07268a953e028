/*
 * Dagger module that exposes the constructor's view as WorksEditView and binds WorksNewModel to
 * WorksEditModel; neither binding is scoped, so Dagger does not cache them.
 */
package com.xm98.home.di2

import com.xm98.home.contract.WorksEditContract
import com.xm98.home.model.WorksNewModel
import dagger.Module
import dagger.Provides

/**
 *@description: 圈子新建作品module
 */
@Module
class CircleNewWorksModule(private val view: WorksEditContract.WorksEditView) {
    @Provides
    fun getView(): WorksEditContract.WorksEditView {
        return this.view
    }

    @Provides
    fun provideModel(model: WorksNewModel): WorksEditContract.WorksEditModel {
        return model
    }
}
