/*
 * Supplies KoiContract.View<KoiInfo> by reading the view held by a KoiHistoryModule. Its type
 * argument has to match the module's binding exactly.
 */
package com.xm98.common.di.provider;

import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoiHistoryViewFactory implements Factory<KoiContract.View<KoiInfo>> {
  private final KoiHistoryModule module;

  public KoiHistoryViewFactory(KoiHistoryModule module) {
    this.module = module;
  }

  @Override
  public KoiContract.View<KoiInfo> get() {
    return proxyProvideView(module);
  }

  public static KoiHistoryViewFactory create(KoiHistoryModule module) {
    return new KoiHistoryViewFactory(module);
  }

  public static KoiContract.View<KoiInfo> proxyProvideView(KoiHistoryModule instance) {
    // A null view in the module shows up here as a NullPointerException when the view is first
    // requested.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
