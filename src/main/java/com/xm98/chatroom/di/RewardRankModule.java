/*
 * Binds, in fragment scope, the RewardRankContract.View given to the constructor and a
 * RewardRankModel exposed as RewardRankContract.Model, both returned unchanged.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.chatroom.model.RewardRankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardRankModule {
    /**
     * Assigned once in the constructor; provideRewardRankRepository returns this reference.
     */
    private RewardRankContract.View repository;

    public RewardRankModule(RewardRankContract.View repository) {
        this.repository = repository;
    }

    @FragmentScope
    @Provides
    RewardRankContract.View provideRewardRankRepository(){
        return repository;
    }

    @FragmentScope
    @Provides
    RewardRankContract.Model provideRewardRank(RewardRankModel model){
        return model;
    }
}
