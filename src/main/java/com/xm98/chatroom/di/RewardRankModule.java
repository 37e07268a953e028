package com.xm98.chatroom.di;

import com.jess.arms.b.c.b_2;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.chatroom.model.RewardRankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardRankModule {
    /**
     * The view passed at construction is returned as is from the module.
     */
    private RewardRankContract.View2 repository;

    public RewardRankModule(RewardRankContract.View2 repository) {
        this.repository = repository;
    }

    @b_2
    @Provides
    RewardRankContract.View2 provideRewardRankRepository(){
        return repository;
    }

    @b_2
    @Provides
    RewardRankContract.Model provideRewardRank(RewardRankModel model){
        return model;
    }
}
