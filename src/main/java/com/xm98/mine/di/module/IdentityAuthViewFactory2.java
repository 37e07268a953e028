/*
 * Dagger factory that returns the AccountSecurityView from IdentityAuthModule's
 * provideIdentityAuthView on each get.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AccountSecurityContract.AccountSecurityView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class IdentityAuthViewFactory2 implements Factory<AccountSecurityView> {
  private final IdentityAuthModule module;

  public IdentityAuthViewFactory2(IdentityAuthModule module) {
    this.module = module;
  }

  public static IdentityAuthViewFactory2 create(IdentityAuthModule module) {
    return new IdentityAuthViewFactory2(module);
  }

  public static AccountSecurityView provideIdentityAuthView(IdentityAuthModule instance) {
    // A null view from the module makes this throw NullPointerException with the given message
    // instead of injecting null.
    return checkNotNull(instance.provideIdentityAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountSecurityView get() {
    return provideIdentityAuthView(module);
  }
}
