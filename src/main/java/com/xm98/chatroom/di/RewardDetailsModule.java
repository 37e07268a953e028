package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RewardDetailsContract;
import com.xm98.chatroom.model.RewardDetailsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction for as long as the module lives.
 */
@Module
public class RewardDetailsModule {
    private RewardDetailsContract.View2 repository;

    public RewardDetailsModule(RewardDetailsContract.View2 repository) {
        this.repository = repository;
    }

    @b_2
    @Provides
    RewardDetailsContract.View2 provideRewardDetailsRepository(){
        return repository;
    }

    @b_2
    @Provides
    RewardDetailsContract.Model provideRewardDetails(RewardDetailsModel model){
        return model;
    }
}
