package com.xm98.common.di.provider;

import com.xm98.common.bean.User;
import com.xm98.common.contract.UserListContract;
import com.xm98.common.model.SearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds a user-list view typed to User, plus the search model behind UserListContract.
 */
@Module
public class SearchModule {
    private UserListContract.View2<User> view;

    public SearchModule(UserListContract.View2<User> view) {
        this.view = view;
    }

    /**
     * The generic type View2<User> is part of the binding key, so injection sites must request
     * exactly that type.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    UserListContract.View2<User> provideView() {
        return view;
    }

    /**
     * Exposes the injected SearchModel under UserListContract.Model.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    UserListContract.Model provideModel(SearchModel model) {
        return model;
    }
}
