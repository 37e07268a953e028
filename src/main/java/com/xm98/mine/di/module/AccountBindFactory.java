/*
 * Dagger factory that supplies the SettingBaseModel for account binding by passing an
 * AccountBindModel from its provider through AccountBindModule.bindAccountBind. get delegates to
 * the static provide method, which generated code can also call directly with explicit arguments.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.model.AccountBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBindFactory implements Factory<SettingContract.SettingBaseModel> {
  private final AccountBindModule module;

  private final Provider<AccountBindModel> accountBindModelProvider;

  public AccountBindFactory(AccountBindModule module,
      Provider<AccountBindModel> accountBindModelProvider) {
    this.module = module;
    this.accountBindModelProvider = accountBindModelProvider;
  }

  public static AccountBindFactory create(AccountBindModule module,
      Provider<AccountBindModel> accountBindModelProvider) {
    return new AccountBindFactory(module, accountBindModelProvider);
  }

  public static SettingContract.SettingBaseModel provideAccountBindModel(AccountBindModule instance,
      AccountBindModel model) {
    SettingContract.SettingBaseModel instance2 = instance.bindAccountBind(model);
    // A null from the module becomes a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingContract.SettingBaseModel get() {
    // No caching here: each call asks the provider again, so sharing depends on how the caller
    // wraps this factory.
    return provideAccountBindModel(module, accountBindModelProvider.get());
  }
}
