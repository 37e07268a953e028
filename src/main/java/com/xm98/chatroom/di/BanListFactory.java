/*
 * Supplies a RankContract.Model. It takes a BanListModel from the injected provider and hands it
 * to BanListModule.provideBanList, which returns it unchanged. Both get() and the static
 * provideBanList go through the same null check.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RankContract;
import com.xm98.chatroom.model.BanListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BanListFactory implements Factory<RankContract.Model> {
    private final BanListModule module;
    private final Provider<BanListModel> modelProvider;

    public BanListFactory(BanListModule module, Provider<BanListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BanListFactory create(BanListModule module, Provider<BanListModel> modelProvider) {
        return new BanListFactory(module, modelProvider);
    }

    @Override
    public RankContract.Model get() {
        // There is no caching here: each call asks modelProvider again, so whether callers share
        // one model depends on the provider passed to create.
        return provideBanList(module, modelProvider.get());
    }

    public static RankContract.Model provideBanList(BanListModule instance, BanListModel model) {
        return Preconditions.checkNotNull(instance.provideBanList(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
