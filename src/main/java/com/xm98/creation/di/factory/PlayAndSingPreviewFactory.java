/*
 * Supplies the play-and-sing preview model to the injection graph under the creation status
 * contract's model interface. On each get() call, the factory pulls a concrete model from the
 * provider and passes it, with the module, to provideModel. provideModel calls the module's
 * binding method and throws a NullPointerException carrying the shown message if that method
 * returns null.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationStatusContract;
import com.xm98.creation.model.PlayAndSingPreviewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayAndSingPreviewFactory implements Factory<CreationStatusContract.CreationStatusModel> {
  private final PlayAndSingPreviewModule module;

  /**
   * Queried once per get() call; whether each query yields a new or a shared model depends on the
   * provider passed in.
   */
  private final Provider<PlayAndSingPreviewModel> modelProvider;

  public PlayAndSingPreviewFactory(PlayAndSingPreviewModule module, Provider<PlayAndSingPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PlayAndSingPreviewFactory create(PlayAndSingPreviewModule module, Provider<PlayAndSingPreviewModel> modelProvider) {
    return new PlayAndSingPreviewFactory(module, modelProvider);
  }

  public static CreationStatusContract.CreationStatusModel provideModel(PlayAndSingPreviewModule instance, PlayAndSingPreviewModel model) {
    return Preconditions.checkNotNull(instance.asPlayAndSingPreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationStatusContract.CreationStatusModel get() {
    return provideModel(module, modelProvider.get());
  }
}
