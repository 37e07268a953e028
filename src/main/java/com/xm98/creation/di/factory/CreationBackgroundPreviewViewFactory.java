/*
 * Supplies the BlankContract.BlankView held by a BackgroundPreviewModule. get() and the static
 * provideView both read the module's getView, and a null view raises NullPointerException instead
 * of being returned.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationBackgroundPreviewViewFactory implements Factory<BlankContract.BlankView> {
  private final BackgroundPreviewModule module;

  /**
   * The module is stored as given; a null module surfaces only later, when get() dereferences it.
   */
  public CreationBackgroundPreviewViewFactory(BackgroundPreviewModule module) {
    this.module = module;
  }

  public static CreationBackgroundPreviewViewFactory create(BackgroundPreviewModule module) {
    return new CreationBackgroundPreviewViewFactory(module);
  }

  public static BlankContract.BlankView provideView(BackgroundPreviewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankContract.BlankView get() {
    return provideView(module);
  }
}
