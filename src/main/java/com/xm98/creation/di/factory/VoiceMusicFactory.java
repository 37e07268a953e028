/*
 * A Dagger factory that supplies a SilentContract.SilentModel by passing an FVoiceMusicModel taken
 * from modelProvider to the module's asVoiceMusicModel. get calls the static provideVoiceMusic,
 * which throws NullPointerException with the given message if the module returns null.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.SilentContract;
import com.xm98.creation.model.FVoiceMusicModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceMusicFactory implements Factory<SilentContract.SilentModel> {
  private final VoiceMusicModule module;

  /**
   * Queried on every get, so whether the model instance is shared depends on that provider's
   * scope.
   */
  private final Provider<FVoiceMusicModel> modelProvider;

  public VoiceMusicFactory(VoiceMusicModule module,
      Provider<FVoiceMusicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VoiceMusicFactory create(VoiceMusicModule module,
      Provider<FVoiceMusicModel> modelProvider) {
    return new VoiceMusicFactory(module, modelProvider);
  }

  public static SilentContract.SilentModel provideVoiceMusic(VoiceMusicModule instance,
      FVoiceMusicModel model) {
    return Preconditions.checkNotNull(instance.asVoiceMusicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SilentContract.SilentModel get() {
    return provideVoiceMusic(module, modelProvider.get());
  }
}
