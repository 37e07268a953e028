/*
 * Returns the RewardRankContract.View held by a RewardRankModule. get() forwards to the static
 * provideRewardRankRepository, so both paths share the null check.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RewardRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRankRepositoryFactory implements Factory<RewardRankContract.View> {
    /**
     * Fixed at construction; each get() asks this module again.
     */
    private final RewardRankModule module;

    public RewardRankRepositoryFactory(RewardRankModule module) {
        this.module = module;
    }

    public static RewardRankRepositoryFactory create(RewardRankModule module) {
        return new RewardRankRepositoryFactory(module);
    }

    @Override
    public RewardRankContract.View get() {
        return provideRewardRankRepository(module);
    }

    public static RewardRankContract.View provideRewardRankRepository(RewardRankModule instance) {
        // A null from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideRewardRankRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
