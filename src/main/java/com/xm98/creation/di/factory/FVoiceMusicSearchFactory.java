/*
 * Supplies a MusicSearchContract.MusicSearchModel2. get() pulls an FVoiceMusicSearchModel from
 * modelProvider, and provideModel hands it to VoiceMusicSearchModule.asVoiceMusicSearchModel. The
 * result is returned only when it is non-null.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.MusicSearchContract;
import com.xm98.creation.model.FVoiceMusicSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FVoiceMusicSearchFactory implements Factory<MusicSearchContract.MusicSearchModel2> {
  private final VoiceMusicSearchModule module;

  private final Provider<FVoiceMusicSearchModel> modelProvider;

  public FVoiceMusicSearchFactory(VoiceMusicSearchModule module, Provider<FVoiceMusicSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Only stores its arguments; neither the module method nor the provider runs until get() is
   * called.
   */
  public static FVoiceMusicSearchFactory create(VoiceMusicSearchModule module, Provider<FVoiceMusicSearchModel> modelProvider) {
    return new FVoiceMusicSearchFactory(module, modelProvider);
  }

  public static MusicSearchContract.MusicSearchModel2 provideModel(VoiceMusicSearchModule instance, FVoiceMusicSearchModel model) {
    return Preconditions.checkNotNull(instance.asVoiceMusicSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MusicSearchContract.MusicSearchModel2 get() {
    return provideModel(module, modelProvider.get());
  }
}
