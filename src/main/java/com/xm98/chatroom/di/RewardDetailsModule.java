/*
 * Binds, in fragment scope, the RewardDetailContract.View passed at construction and a
 * RewardDetailsModel as RewardDetailContract.Model. RewardDetailsComponent reads both through the
 * factories in this package.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.chatroom.model.RewardDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardDetailsModule {
    /**
     * Set only by the constructor and returned as is by provideRewardDetailsRepository.
     */
    private RewardDetailContract.View repository;

    public RewardDetailsModule(RewardDetailContract.View repository) {
        this.repository = repository;
    }

    @FragmentScope
    @Provides
    RewardDetailContract.View provideRewardDetailsRepository(){
        return repository;
    }

    @FragmentScope
    @Provides
    RewardDetailContract.Model provideRewardDetails(RewardDetailsModel model){
        return model;
    }
}
