/*
 * Dagger module for the blacklist screen. It stores the UserListView<User> given at construction
 * and provides that view, plus an injected BlackListModel typed as UserListContract2's
 * UserListModel.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.UserListContract2.UserListModel;
import com.xm98.mine.contract.UserListContract2.UserListView;
import com.xm98.mine.model.BlackListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BlackListModule {

    private UserListView<User> view;

    public BlackListModule(UserListView<User> view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserListView<User> provideBlackListView() {
        return view;
    }

    @ActivityScope
    @Provides
    UserListModel provideBlackListPresenter(BlackListModel model) {
        // The model arrives from the graph ready-made and is returned unchanged under the contract
        // interface.
        return model;
    }

}
