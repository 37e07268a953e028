/*
 * Provides RewardDetailContract.Model. get() takes a RewardDetailsModel from modelProvider and
 * passes it to RewardDetailsModule.provideRewardDetails, which returns it unchanged.
 * RewardDetailsComponent wraps this factory in DoubleCheck, so there the model is made once per
 * component.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.chatroom.model.RewardDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardDetailsFactory implements Factory<RewardDetailContract.Model> {
    private final RewardDetailsModule module;
    private final Provider<RewardDetailsModel> modelProvider;

    public RewardDetailsFactory(RewardDetailsModule module, Provider<RewardDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RewardDetailsFactory create(RewardDetailsModule module, Provider<RewardDetailsModel> modelProvider) {
        return new RewardDetailsFactory(module, modelProvider);
    }

    @Override
    public RewardDetailContract.Model get() {
        return provideRewardDetails(module, modelProvider.get());
    }

    public static RewardDetailContract.Model provideRewardDetails(RewardDetailsModule instance, RewardDetailsModel model) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRewardDetails(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
