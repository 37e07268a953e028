/*
 * Dagger module that exposes the constructor's view as UserListView<User> and binds
 * AtUserSearchModel to UserListModel, each cached per activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.User
import com.xm98.home.contract.UserListContract
import com.xm98.home.model.AtUserSearchModel
import dagger.Module
import dagger.Provides

/**
 *@description: at用户列表module
 */
@Module
class AtUserSearchModule(private val view: UserListContract.UserListView<User>) {

    /**
     * Returns the same instance given at construction.
     */
    @ActivityScope
    @Provides
    fun getView(): UserListContract.UserListView<User> {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AtUserSearchModel): UserListContract.UserListModel {
        return model
    }
}
