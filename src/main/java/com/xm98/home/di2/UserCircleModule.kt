/*
 * Dagger module that exposes the constructor's view as CircleSearchView<CircleInfo> and binds
 * UserCircleModel to CircleSearchModel, both cached per activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.CircleInfo
import com.xm98.home.contract.CircleSearchContract
import com.xm98.home.model.UserCircleModel
import dagger.Module
import dagger.Provides

@Module
class UserCircleModule(private val view: CircleSearchContract.CircleSearchView<CircleInfo>) {

    /**
     * The generic argument must match the injection site's type exactly.
     */
    @ActivityScope
    @Provides
    fun getView(): CircleSearchContract.CircleSearchView<CircleInfo> {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: UserCircleModel): CircleSearchContract.CircleSearchModel {
        return model
    }
}
