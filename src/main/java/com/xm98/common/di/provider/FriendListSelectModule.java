/*
 * Binds the friend-list selection screen to SelectUserContract: the constructor's view becomes the
 * View binding, and FriendListSelectModel is handed out as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.SelectUserContract;
import com.xm98.common.model.FriendListSelectModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendListSelectModule {
    private SelectUserContract.View view;

    public FriendListSelectModule(SelectUserContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope asks Dagger to reuse one result for each component of that scope.
     */
    @ActivityScope
    @Provides
    SelectUserContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectUserContract.Model provideModel(FriendListSelectModel model) {
        return model;
    }
}
