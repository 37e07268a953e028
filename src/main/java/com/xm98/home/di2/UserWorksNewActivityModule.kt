/*
 * Dagger module that exposes the constructor's view as WorksPageView and binds
 * UserWorksNewActivityModel to WorksPageModel, both cached per activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.contract.WorksPageContract
import com.xm98.home.model.UserWorksNewActivityModel
import dagger.Module
import dagger.Provides

/**
 *@description: 新版本"我的页面"的Activity
 */
@Module
class UserWorksNewActivityModule(private val view: WorksPageContract.WorksPageView) {

    @ActivityScope
    @Provides
    fun getView(): WorksPageContract.WorksPageView {
        return this.view
    }

    /**
     * The scope matches UserWorksNewActivityComponent's ActivityScope.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: UserWorksNewActivityModel): WorksPageContract.WorksPageModel {
        return model
    }
}
