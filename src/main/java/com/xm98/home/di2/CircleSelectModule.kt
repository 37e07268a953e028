/*
 * Dagger module that exposes the constructor's view as CircleListView and binds
 * CircleSelectActivityModel to CircleListModel, both cached per activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.contract.CircleListContract
import com.xm98.home.model.CircleSelectActivityModel
import dagger.Module
import dagger.Provides

/**
 *@description: 圈子列表module
 */
@Module
class CircleSelectModule(private val view: CircleListContract.CircleListView) {

    /**
     * The scope must match the component's ActivityScope, or Dagger rejects the graph.
     */
    @ActivityScope
    @Provides
    fun getView(): CircleListContract.CircleListView {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: CircleSelectActivityModel): CircleListContract.CircleListModel {
        return model
    }
}
