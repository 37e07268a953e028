/*
 * Dagger factory that returns the view held by AccountBindModule as a SettingBaseView. get
 * forwards to the static method, which calls provideAccountBind and rejects null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindViewFactory implements Factory<SettingContract.SettingBaseView> {
  private final AccountBindModule module;

  public AccountBindViewFactory(AccountBindModule module) {
    this.module = module;
  }

  public static AccountBindViewFactory create(AccountBindModule module) {
    return new AccountBindViewFactory(module);
  }

  public static SettingContract.SettingBaseView provideAccountBindView(AccountBindModule instance) {
    SettingContract.SettingBaseView instance2 = instance.provideAccountBind();
    // A module built with a null view fails here with a NullPointerException on every request.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingContract.SettingBaseView get() {
    return provideAccountBindView(module);
  }
}
