/*
 * Binds the user-list view typed to User and PerfectMateListModel as the UserListContract model.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.User
import com.xm98.mine.contract.UserListContract
import com.xm98.mine.model.PerfectMateListModel
import dagger.Module
import dagger.Provides

/**
 * The binding key includes User, so injection points must declare UserListView<User> to match.
 */
@Module
class PerfectMateListModule(private val view: UserListContract.UserListView<User>) {

    @ActivityScope
    @Provides
    fun getView(): UserListContract.UserListView<User> = view

    @ActivityScope
    @Provides
    fun bindModel(model: PerfectMateListModel): UserListContract.UserListModel = model
}
