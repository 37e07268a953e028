/*
 * Supplies RxPermissions by calling LoginModule.provideRxPermissions on every get(); without an
 * outer caching wrapper each call yields a new RxPermissions, and a null result throws
 * NullPointerException with a message.
 */
package com.xm98.account.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsProvider implements Factory<RxPermissions> {
  private final LoginModule module;

  public RxPermissionsProvider(LoginModule module) {
    this.module = module;
  }

  public static RxPermissionsProvider create(LoginModule module) {
    return new RxPermissionsProvider(module);
  }

  /**
   * Static form with the same null check, callable with any LoginModule instance.
   */
  public static RxPermissions provideRxPermissions(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }
}
