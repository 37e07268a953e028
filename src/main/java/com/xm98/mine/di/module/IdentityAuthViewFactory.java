/*
 * Dagger factory that returns the UploadView held by IdentityAuthManuallyModule, fetched through
 * provideIdentityAuthManually, and turns a null view into a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityAuthViewFactory
    implements Factory<UploadContract.UploadView> {
  private final IdentityAuthManuallyModule module;

  public IdentityAuthViewFactory(IdentityAuthManuallyModule module) {
    this.module = module;
  }

  public static IdentityAuthViewFactory create(IdentityAuthManuallyModule module) {
    return new IdentityAuthViewFactory(module);
  }

  public static UploadContract.UploadView provideUploadView(IdentityAuthManuallyModule instance) {
    UploadContract.UploadView instance2 = instance.provideIdentityAuthManually();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadContract.UploadView get() {
    // Pairs with IdentityAuthManuallyFactory on the same module type, so one module instance can
    // supply both the view and the model of manual authentication.
    return provideUploadView(module);
  }
}
