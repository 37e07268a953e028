/*
 * Provides RewardRankContract.Model by fetching a RewardRankModel from modelProvider and passing
 * it through RewardRankModule.provideRewardRank, which returns the same object. Both get() and the
 * static helper apply the null check.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.chatroom.model.RewardRankModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRankFactory implements Factory<RewardRankContract.Model> {
    private final RewardRankModule module;
    private final Provider<RewardRankModel> modelProvider;

    public RewardRankFactory(RewardRankModule module, Provider<RewardRankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RewardRankFactory create(RewardRankModule module, Provider<RewardRankModel> modelProvider) {
        return new RewardRankFactory(module, modelProvider);
    }

    @Override
    public RewardRankContract.Model get() {
        // modelProvider is called on every get(); any caching must come from the provider handed
        // to create.
        return provideRewardRank(module, modelProvider.get());
    }

    public static RewardRankContract.Model provideRewardRank(RewardRankModule instance, RewardRankModel model) {
        return Preconditions.checkNotNull(instance.provideRewardRank(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
