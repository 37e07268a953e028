/*
 * Hands the creation status view held by a PlayAndSingPreviewModule to the injection graph. get()
 * delegates to provideView, which reads the module's view getter and throws a NullPointerException
 * with the shown message on null. The module is fixed at construction, so every get() returns
 * whatever that getter holds.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayAndSingPreviewViewFactory implements Factory<CreationStatusContract.CreationStatusView> {
  private final PlayAndSingPreviewModule module;

  public PlayAndSingPreviewViewFactory(PlayAndSingPreviewModule module) {
    this.module = module;
  }

  public static PlayAndSingPreviewViewFactory create(PlayAndSingPreviewModule module) {
    return new PlayAndSingPreviewViewFactory(module);
  }

  public static CreationStatusContract.CreationStatusView provideView(PlayAndSingPreviewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationStatusContract.CreationStatusView get() {
    return provideView(module);
  }
}
