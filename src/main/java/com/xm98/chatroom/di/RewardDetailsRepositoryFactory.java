/*
 * Supplies the RewardDetailContract.View stored in a RewardDetailsModule. RewardDetailsComponent
 * wraps it in DoubleCheck, so the presenter sees the view from the first lookup.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RewardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardDetailsRepositoryFactory implements Factory<RewardDetailContract.View> {
    private final RewardDetailsModule module;

    public RewardDetailsRepositoryFactory(RewardDetailsModule module) {
        this.module = module;
    }

    public static RewardDetailsRepositoryFactory create(RewardDetailsModule module) {
        return new RewardDetailsRepositoryFactory(module);
    }

    @Override
    public RewardDetailContract.View get() {
        return provideRewardDetailsRepository(module);
    }

    public static RewardDetailContract.View provideRewardDetailsRepository(RewardDetailsModule instance) {
        // A null view throws NullPointerException with this message rather than being passed to
        // the presenter factory.
        return Preconditions.checkNotNull(instance.provideRewardDetailsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
