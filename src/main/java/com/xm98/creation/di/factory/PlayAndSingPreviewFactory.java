package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationStatusContract;
import com.xm98.creation.model.PlayAndSingPreviewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayAndSingPreviewFactory implements Factory<CreationStatusContract.CreationStatusModel> {
  private final PlayAndSingPreviewPresenter2 module;

  private final Provider<PlayAndSingPreviewModel> modelProvider;

  public PlayAndSingPreviewFactory(PlayAndSingPreviewPresenter2 module, Provider<PlayAndSingPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PlayAndSingPreviewFactory create(PlayAndSingPreviewPresenter2 module, Provider<PlayAndSingPreviewModel> modelProvider) {
    return new PlayAndSingPreviewFactory(module, modelProvider);
  }

  public static CreationStatusContract.CreationStatusModel provideModel(PlayAndSingPreviewPresenter2 instance, PlayAndSingPreviewModel model) {
    return Preconditions.checkNotNull(instance.asPlayAndSingPreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationStatusContract.CreationStatusModel get() {
    return provideModel(module, modelProvider.get());
  }
}
