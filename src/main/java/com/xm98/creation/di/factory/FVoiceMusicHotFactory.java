/*
 * Produces an FVoiceMusicTabContract.FVoiceMusicTabModel from an FVoiceMusicHotModel. get()
 * fetches the concrete model from modelProvider, and provideModel asks
 * VoiceMusicHotModule.asVoiceMusicHotModel to return it as the tab-model type. A null result fails
 * with NullPointerException.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.FVoiceMusicTabContract;
import com.xm98.creation.model.FVoiceMusicHotModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FVoiceMusicHotFactory implements Factory<FVoiceMusicTabContract.FVoiceMusicTabModel> {
  private final VoiceMusicHotModule module;

  private final Provider<FVoiceMusicHotModel> modelProvider;

  public FVoiceMusicHotFactory(VoiceMusicHotModule module, Provider<FVoiceMusicHotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FVoiceMusicHotFactory create(VoiceMusicHotModule module, Provider<FVoiceMusicHotModel> modelProvider) {
    return new FVoiceMusicHotFactory(module, modelProvider);
  }

  public static FVoiceMusicTabContract.FVoiceMusicTabModel provideModel(VoiceMusicHotModule instance, FVoiceMusicHotModel model) {
    return Preconditions.checkNotNull(instance.asVoiceMusicHotModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FVoiceMusicTabContract.FVoiceMusicTabModel get() {
    // The provider is consulted first and its value passed straight on; this class keeps no copy
    // between calls.
    return provideModel(module, modelProvider.get());
  }
}
