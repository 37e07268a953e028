/*
 * Returns the RankView stored in a BanListModule, throwing NullPointerException with the given
 * message if the module holds null.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BanListRepositoryFactory implements Factory<RankContract.RankView> {
    private final BanListModule module;

    public BanListRepositoryFactory(BanListModule module) {
        this.module = module;
    }

    public static BanListRepositoryFactory create(BanListModule module) {
        return new BanListRepositoryFactory(module);
    }

    @Override
    public RankContract.RankView get() {
        // The module reference is fixed at construction, so every get() yields whatever view that
        // module was built with.
        return provideBanListRepository(module);
    }

    public static RankContract.RankView provideBanListRepository(BanListModule instance) {
        return Preconditions.checkNotNull(instance.provideBanListRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
