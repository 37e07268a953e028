package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayAndSingPreviewViewFactory implements Factory<CreationStatusContract.CreationStatusView> {
  private final PlayAndSingPreviewPresenter2 module;

  public PlayAndSingPreviewViewFactory(PlayAndSingPreviewPresenter2 module) {
    this.module = module;
  }

  public static PlayAndSingPreviewViewFactory create(PlayAndSingPreviewPresenter2 module) {
    return new PlayAndSingPreviewViewFactory(module);
  }

  public static CreationStatusContract.CreationStatusView provideView(PlayAndSingPreviewPresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationStatusContract.CreationStatusView get() {
    return provideView(module);
  }
}
