/*
 * Dagger module that exposes the constructor's view as HomeView and binds UserWorksActivityModel
 * to HomeModel2, shared by every activity that WorksActivitiesComponent injects.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.contract.HomeContract
import com.xm98.home.model.UserWorksActivityModel
import dagger.Module
import dagger.Provides

/**
 *@description: 用户作品列表的module
 */
@Module
class UserWorksActivityModule(private val view: HomeContract.HomeView) {
    @ActivityScope
    @Provides
    fun getView(): HomeContract.HomeView {
        return this.view
    }

    /**
     * Cached once per activity-scoped component.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: UserWorksActivityModel): HomeContract.HomeModel2 {
        return model
    }
}
