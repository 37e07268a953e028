/*
 * Returns the view held by ThirdLoginModule on each get(). DaggerLoginComponent feeds this
 * provider into the third-party login presenter's factory; since the module stores one view, every
 * call returns that view, and a null view throws NullPointerException.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ThirdLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdLoginViewProvider implements Factory<ThirdLoginContract.ThirdLoginView> {
  private final ThirdLoginModule module;

  public ThirdLoginViewProvider(ThirdLoginModule module) {
    this.module = module;
  }

  public static ThirdLoginViewProvider create(ThirdLoginModule module) {
    return new ThirdLoginViewProvider(module);
  }

  public static ThirdLoginContract.ThirdLoginView provideThirdLoginView(ThirdLoginModule instance) {
    return Preconditions.checkNotNull(instance.provideThirdLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThirdLoginContract.ThirdLoginView get() {
    return provideThirdLoginView(module);
  }
}
