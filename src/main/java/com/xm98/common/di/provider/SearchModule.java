/*
 * Binds a user search screen: the constructor's view is exposed as UserListContract.View<User>,
 * and SearchModel as UserListContract.Model, both in activity scope.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.bean.User;
import com.xm98.common.contract.UserListContract;
import com.xm98.common.model.SearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private UserListContract.View<User> view;

    public SearchModule(UserListContract.View<User> view) {
        this.view = view;
    }

    /**
     * The binding is keyed on the full generic type, so a request for the View with any argument
     * other than User will not match it.
     */
    @ActivityScope
    @Provides
    UserListContract.View<User> provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserListContract.Model provideModel(SearchModel model) {
        return model;
    }
}
