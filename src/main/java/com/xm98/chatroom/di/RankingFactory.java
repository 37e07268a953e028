/*
 * Supplies the ranking page model. get() takes a RankingModel from its provider and passes it to
 * RankingModule.provideRankingModel, which returns it as RankPageContract.Model.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.chatroom.model.RankingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingFactory implements Factory<RankPageContract.Model> {
  private final RankingModule module;

  private final Provider<RankingModel> modelProvider;

  public RankingFactory(RankingModule module, Provider<RankingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RankingFactory create(RankingModule module, Provider<RankingModel> modelProvider) {
    return new RankingFactory(module, modelProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message, so callers never
   * receive a null model.
   */
  public static RankPageContract.Model provideRankingModel(RankingModule instance,
      RankingModel model) {
    return Preconditions.checkNotNull(instance.provideRankingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankPageContract.Model get() {
    // The provider is looked up once per call.
    return provideRankingModel(module, modelProvider.get());
  }
}
