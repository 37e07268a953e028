package com.xm98.common.di.provider;

import com.xm98.common.contract.SelectUserContract;
import com.xm98.common.model.FriendListSelectModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the SelectUserContract view and model for friend selection. The view is passed in by the
 * caller.
 */
@Module
public class FriendListSelectModule {
    private SelectUserContract.View2 view;

    public FriendListSelectModule(SelectUserContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the stored view as given, null included.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    SelectUserContract.View2 provideView() {
        return view;
    }

    /**
     * Exposes the injected FriendListSelectModel as SelectUserContract.Model.
     */
    @com.jess.arms.b.c.a_2
    @Provides
    SelectUserContract.Model provideModel(FriendListSelectModel model) {
        return model;
    }
}
