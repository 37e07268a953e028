/*
 * Hands out the background list view held by a BackgroundChooseModule. get() delegates to the
 * static provideView, which reads the module's getView and throws NullPointerException with the
 * given message if it is null.
 */
package com.xm98.creation.di.factory;

import com.xm98.common.bean.CreationBackground;
import com.xm98.creation.contract.CreationBackgroundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationBackgroundListFactory implements Factory<CreationBackgroundContract.BackgroundView<CreationBackground>> {
  private final BackgroundChooseModule module;

  public CreationBackgroundListFactory(BackgroundChooseModule module) {
    this.module = module;
  }

  public static CreationBackgroundListFactory create(BackgroundChooseModule module) {
    return new CreationBackgroundListFactory(module);
  }

  /**
   * The view comes from the module rather than from a provider, so repeated calls return whatever
   * getView returns at that moment.
   */
  public static CreationBackgroundContract.BackgroundView<CreationBackground> provideView(BackgroundChooseModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationBackgroundContract.BackgroundView<CreationBackground> get() {
    return provideView(module);
  }
}
