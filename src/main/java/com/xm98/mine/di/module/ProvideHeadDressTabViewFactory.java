/*
 * Factory that returns the HeadDressCategoryView stored in a HeadDressModule via its provideView.
 * If that module was built with a null view, every get throws a NullPointerException with the
 * message shown, instead of returning null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.HeadDressCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHeadDressTabViewFactory implements Factory<HeadDressCategoryContract.HeadDressCategoryView> {
  private final HeadDressModule module;

  public ProvideHeadDressTabViewFactory(HeadDressModule module) {
    this.module = module;
  }

  @Override
  public HeadDressCategoryContract.HeadDressCategoryView get() {
    return provideHeadDressTabView(module);
  }

  /**
   * Wraps the module; nothing is read from it until get.
   */
  public static ProvideHeadDressTabViewFactory create(HeadDressModule module) {
    return new ProvideHeadDressTabViewFactory(module);
  }

  public static HeadDressCategoryContract.HeadDressCategoryView provideHeadDressTabView(
      HeadDressModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
