/*
 * Dagger factory that supplies the WalletDetail-typed WalletDetailView held by
 * AccountDetailModule, fetched through provideAccountDetail and checked for null.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.WalletDetail;
import com.xm98.mine.contract.WalletDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDetailFactory
    implements Factory<WalletDetailContract.WalletDetailView<WalletDetail>> {
  private final AccountDetailModule module;

  public WalletDetailFactory(AccountDetailModule module) {
    this.module = module;
  }

  public static WalletDetailFactory create(AccountDetailModule module) {
    return new WalletDetailFactory(module);
  }

  public static WalletDetailContract.WalletDetailView<WalletDetail> provideWalletDetailView(
      AccountDetailModule instance) {
    WalletDetailContract.WalletDetailView<WalletDetail> instance2 = instance.provideAccountDetail();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletDetailContract.WalletDetailView<WalletDetail> get() {
    // Shares AccountDetailModule with AccountDetailFactory, so one fragment-scoped module instance
    // supplies both the wallet-detail view and its model.
    return provideWalletDetailView(module);
  }
}
