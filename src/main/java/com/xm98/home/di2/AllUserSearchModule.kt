/*
 * Dagger module that exposes the view passed at construction as SearchView<UserSearchInfo> and
 * binds AllUserSearchModel to SearchModel2, both cached per activity-scoped component.
 */
package com.xm98.home.di2

import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.bean.UserSearchInfo
import com.xm98.home.contract.SearchContract
import com.xm98.home.model.AllUserSearchModel
import dagger.Module
import dagger.Provides

/**
 *@description: 所有用户的Module
 */
@Module
class AllUserSearchModule(private val view: SearchContract.SearchView<UserSearchInfo>) {

    @ActivityScope
    @Provides
    fun getView(): SearchContract.SearchView<UserSearchInfo> {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AllUserSearchModel): SearchContract.SearchModel2 {
        return model
    }
}
