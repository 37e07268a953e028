/*
 * Supplies DownloadContract.View by reading the view held by a DownloadModule, through the static
 * proxyProvideView that get() also uses.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.DownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadViewFactory implements Factory<DownloadContract.View> {
  private final DownloadModule module;

  public DownloadViewFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public DownloadContract.View get() {
    return proxyProvideView(module);
  }

  public static DownloadViewFactory create(DownloadModule module) {
    return new DownloadViewFactory(module);
  }

  public static DownloadContract.View proxyProvideView(DownloadModule instance) {
    // If the module holds a null view, this throws a NullPointerException at get() time rather
    // than when the module was constructed.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
