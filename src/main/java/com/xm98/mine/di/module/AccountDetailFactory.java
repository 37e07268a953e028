/*
 * Dagger factory that gives the wallet-detail screen its WalletDetailModel by taking an
 * AccountDetailTradeModel from the provider and passing it through
 * AccountDetailModule.bindAccountDetail. The static provide method holds the logic, so generated
 * components can call it without a factory instance; get only supplies the two arguments.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.WalletDetailContract;
import com.xm98.mine.model.AccountDetailTradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailFactory
    implements Factory<WalletDetailContract.WalletDetailModel> {
  private final AccountDetailModule module;

  private final Provider<AccountDetailTradeModel> accountDetailTradeModelProvider;

  public AccountDetailFactory(AccountDetailModule module,
      Provider<AccountDetailTradeModel> accountDetailTradeModelProvider) {
    this.module = module;
    this.accountDetailTradeModelProvider = accountDetailTradeModelProvider;
  }

  public static AccountDetailFactory create(AccountDetailModule module,
      Provider<AccountDetailTradeModel> accountDetailTradeModelProvider) {
    return new AccountDetailFactory(module, accountDetailTradeModelProvider);
  }

  public static WalletDetailContract.WalletDetailModel provideAccountDetailModel(
      AccountDetailModule instance, AccountDetailTradeModel model) {
    WalletDetailContract.WalletDetailModel instance2 = instance.bindAccountDetail(model);
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletDetailContract.WalletDetailModel get() {
    // The provider is read on every call, so any reuse of one model comes from a caching wrapper
    // around this factory, not from here.
    return provideAccountDetailModel(module, accountDetailTradeModelProvider.get());
  }
}
