/*
 * Binds the HomeTabContract pair under FragmentScope: the View given to the constructor, and
 * HomePartyModel returned unchanged as HomeTabContract.Model.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.HomeTabContract;
import com.xm98.chatroom.model.HomePartyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePartyModule {

    /**
     * Only the constructor assigns this; getDelegate hands it back unchanged, null included.
     */
    private HomeTabContract.View delegate;

    public HomePartyModule(HomeTabContract.View delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    HomeTabContract.View getDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    HomeTabContract.Model asHomeParty(HomePartyModel model) {
        return model;
    }

}
