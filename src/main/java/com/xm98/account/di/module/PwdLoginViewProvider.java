/*
 * Returns the view held by PwdLoginModule on each get(). DaggerLoginComponent wraps it in
 * DoubleCheck, yet every call already yields the same view, and a null one throws
 * NullPointerException.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.PwdLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdLoginViewProvider implements Factory<PwdLoginContract.PwdLoginView> {
  private final PwdLoginModule module;

  public PwdLoginViewProvider(PwdLoginModule module) {
    this.module = module;
  }

  public static PwdLoginViewProvider create(PwdLoginModule module) {
    return new PwdLoginViewProvider(module);
  }

  public static PwdLoginContract.PwdLoginView providePwdLoginView(PwdLoginModule instance) {
    return Preconditions.checkNotNull(instance.providePwdLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PwdLoginContract.PwdLoginView get() {
    return providePwdLoginView(module);
  }
}
