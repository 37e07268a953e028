/*
 * Supplies UserContract.Model by asking LoginModule to rebind the concrete LoginModel taken from
 * the given provider. Every get() fetches a model from that provider and routes it through
 * provideLoginModel, which rejects a null return with a NullPointerException carrying a message.
 */
package com.xm98.account.di.module;

import com.xm98.account.model.LoginModel;
import com.xm98.common.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModelProvider implements Factory<UserContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> model;

  public LoginModelProvider(LoginModule module, Provider<LoginModel> model) {
    this.module = module;
    this.model = model;
  }

  public static LoginModelProvider create(LoginModule module, Provider<LoginModel> model) {
    return new LoginModelProvider(module, model);
  }

  /**
   * Static entry point with the same null check, usable when a LoginModel is already in hand.
   */
  public static UserContract.Model provideLoginModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserContract.Model get() {
    return provideLoginModel(module, model.get());
  }
}
