/*
 * Dagger factory for the match model: each get() requests a SoulMatchModel from its provider,
 * passes it to SoulMatchModule.provideModel, and returns the result after a null check that throws
 * NullPointerException. The static provideSoulMatchChecked does the same for callers already
 * holding the module and model.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.MatchContract;
import com.xm98.msg.model.SoulMatchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoulMatchModelFactory implements Factory<MatchContract.MatchModel> {
  private final SoulMatchModule module;

  private final Provider<SoulMatchModel> modelProvider;

  public SoulMatchModelFactory(SoulMatchModule module, Provider<SoulMatchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SoulMatchModelFactory create(SoulMatchModule module,
      Provider<SoulMatchModel> modelProvider) {
    return new SoulMatchModelFactory(module, modelProvider);
  }

  public static MatchContract.MatchModel provideSoulMatchChecked(SoulMatchModule instance,
      SoulMatchModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchContract.MatchModel get() {
    return provideSoulMatchChecked(module, modelProvider.get());
  }
}
