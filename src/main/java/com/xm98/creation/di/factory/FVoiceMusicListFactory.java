/*
 * Creates a MusicListContract.MusicListModel2. get() takes an FVoiceMusicListModel from
 * modelProvider, and provideModel passes it to VoiceMusicListModule.asVoiceMusicListModel. That
 * method's result is returned after Preconditions.checkNotNull confirms it is not null.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.MusicListContract;
import com.xm98.creation.model.FVoiceMusicListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FVoiceMusicListFactory implements Factory<MusicListContract.MusicListModel2> {
  private final VoiceMusicListModule module;

  private final Provider<FVoiceMusicListModel> modelProvider;

  public FVoiceMusicListFactory(VoiceMusicListModule module, Provider<FVoiceMusicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FVoiceMusicListFactory create(VoiceMusicListModule module, Provider<FVoiceMusicListModel> modelProvider) {
    return new FVoiceMusicListFactory(module, modelProvider);
  }

  /**
   * Takes the model as a parameter, so callers that already have an FVoiceMusicListModel can run
   * the binding without a provider or a factory instance.
   */
  public static MusicListContract.MusicListModel2 provideModel(VoiceMusicListModule instance, FVoiceMusicListModel model) {
    return Preconditions.checkNotNull(instance.asVoiceMusicListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MusicListContract.MusicListModel2 get() {
    return provideModel(module, modelProvider.get());
  }
}
