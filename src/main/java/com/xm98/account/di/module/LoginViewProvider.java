/*
 * Returns the view held by LoginModule on each get(); nothing is constructed here, and a null view
 * is turned into a NullPointerException with a message instead of being passed on.
 */
package com.xm98.account.di.module;

import com.xm98.common.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewProvider implements Factory<UserContract.View> {
  private final LoginModule module;

  public LoginViewProvider(LoginModule module) {
    this.module = module;
  }

  public static LoginViewProvider create(LoginModule module) {
    return new LoginViewProvider(module);
  }

  public static UserContract.View provideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserContract.View get() {
    return provideLoginView(module);
  }
}
