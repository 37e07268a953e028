/*
 * Supplies an InstrumentContract.InstrumentModel. get() takes a PlayAndSingCreateModel from
 * modelProvider, and provideModel routes it through
 * PlayAndSingCreateModule.asPlayAndSingCreateModel, which returns it unchanged. The caller
 * therefore receives the provider's instance behind the interface type.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.InstrumentContract;
import com.xm98.creation.model.PlayAndSingCreateModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayAndSingCreateFactory implements Factory<InstrumentContract.InstrumentModel> {
  private final PlayAndSingCreateModule module;

  private final Provider<PlayAndSingCreateModel> modelProvider;

  public PlayAndSingCreateFactory(PlayAndSingCreateModule module, Provider<PlayAndSingCreateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PlayAndSingCreateFactory create(PlayAndSingCreateModule module, Provider<PlayAndSingCreateModel> modelProvider) {
    return new PlayAndSingCreateFactory(module, modelProvider);
  }

  public static InstrumentContract.InstrumentModel provideModel(PlayAndSingCreateModule instance, PlayAndSingCreateModel model) {
    return Preconditions.checkNotNull(instance.asPlayAndSingCreateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InstrumentContract.InstrumentModel get() {
    // Each call asks modelProvider again; this class adds no caching, so any single-instance
    // behaviour comes from that provider.
    return provideModel(module, modelProvider.get());
  }
}
