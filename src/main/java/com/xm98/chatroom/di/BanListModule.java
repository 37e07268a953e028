/*
 * Holds the RankContract.RankView given at construction and exposes it, plus a BanListModel as
 * RankContract.Model, as @ActivityScope bindings.
 */
package com.xm98.chatroom.di;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.RankContract;
import com.xm98.chatroom.model.BanListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BanListModule {
    /**
     * Set once in the constructor; provideBanListRepository returns this same reference.
     */
    private RankContract.RankView repository;

    public BanListModule(RankContract.RankView repository) {
        this.repository = repository;
    }

    @ActivityScope
    @Provides
    RankContract.RankView provideBanListRepository(){
        return repository;
    }

    @ActivityScope
    @Provides
    RankContract.Model provideBanList(BanListModel model){
        return model;
    }
}
