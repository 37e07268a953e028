/*
 * Dagger module for the follows list fragment. It keeps the ProfileView<User> passed in and
 * provides it, plus an injected FollowsListModel exposed as ProfileModel, in fragment scope.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.common.bean.User;
import com.xm98.mine.contract.ProfileContract.ProfileModel;
import com.xm98.mine.contract.ProfileContract.ProfileView;
import com.xm98.mine.model.FollowsListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowsListModule {

    private ProfileView<User> view;

    public FollowsListModule(ProfileView<User> view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProfileView<User> provideFollowsListView() {
        return view;
    }

    @FragmentScope
    @Provides
    ProfileModel provideFollowsListPresenter(FollowsListModel model) {
        // The model is returned unchanged and exposed only as the ProfileModel contract type.
        return model;
    }

}
