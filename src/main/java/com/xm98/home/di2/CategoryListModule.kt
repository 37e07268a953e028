/*
 * Dagger module that exposes the constructor's view as CircleView<CircleDetail> and binds
 * CategoryListModel to CircleModel, both cached within an activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.CircleDetail
import com.xm98.home.contract.CircleContract
import com.xm98.home.model.CategoryListModel
import dagger.Module
import dagger.Provides

/**
 *@description: 分类列表的Module
 */
@Module
class CategoryListModule(private val view: CircleContract.CircleView<CircleDetail>) {

    @ActivityScope
    @Provides
    fun getView(): CircleContract.CircleView<CircleDetail> {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: CategoryListModel): CircleContract.CircleModel {
        return model
    }
}
