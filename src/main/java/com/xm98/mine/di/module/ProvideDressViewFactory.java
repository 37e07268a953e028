/*
 * Factory that returns the DressListView for Dress obtained from DressModule.provideDressComponent
 * on every get. A null from the module becomes a NullPointerException with the message shown, so
 * callers never receive null.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.Dress;
import com.xm98.mine.contract.DressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDressViewFactory implements Factory<DressListContract.DressListView<Dress>> {
  private final DressModule module;

  public ProvideDressViewFactory(DressModule module) {
    this.module = module;
  }

  @Override
  public DressListContract.DressListView<Dress> get() {
    return provideDressView(module);
  }

  /**
   * Wraps the module without calling it.
   */
  public static ProvideDressViewFactory create(DressModule module) {
    return new ProvideDressViewFactory(module);
  }

  public static DressListContract.DressListView<Dress> provideDressView(DressModule instance) {
    return Preconditions.checkNotNull(instance.provideDressComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
