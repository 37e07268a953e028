/*
 * Supplies UploadContract.View by returning the view stored in an UploadModule, through the static
 * proxyProvideView that get() uses.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadViewFactory implements Factory<UploadContract.View> {
  private final UploadModule module;

  public UploadViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.View get() {
    return proxyProvideView(module);
  }

  public static UploadViewFactory create(UploadModule module) {
    return new UploadViewFactory(module);
  }

  public static UploadContract.View proxyProvideView(UploadModule instance) {
    // If the module holds a null view, this throws a NullPointerException on the first request.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
