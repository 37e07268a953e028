package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.HomeTabContract;
import com.xm98.chatroom.model.HomePartyModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the home party tab. It keeps the tab View2 and binds HomePartyModel to
 * HomeTabContract.Model.
 */
@Module
public class HomePartyModule {

    private HomeTabContract.View2 delegate;

    public HomePartyModule(HomeTabContract.View2 delegate) {
        this.delegate = delegate;
    }

    @b_2
    @Provides
    HomeTabContract.View2 getDelegate() {
        return delegate;
    }

    @b_2
    @Provides
    HomeTabContract.Model asHomeParty(HomePartyModel model) {
        return model;
    }

}
