/*
 * Dagger module for the wallet-detail screen that returns the WalletDetail view passed to its
 * constructor and exposes AccountDetailTradeModel as the WalletDetailModel contract, both
 * fragment-scoped.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.WalletDetail;
import com.xm98.mine.contract.WalletDetailContract;
import com.xm98.mine.model.AccountDetailTradeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountDetailModule {

  private WalletDetailContract.WalletDetailView<WalletDetail> view;

  public AccountDetailModule(WalletDetailContract.WalletDetailView<WalletDetail> view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.FragmentScope
  WalletDetailContract.WalletDetailView<WalletDetail> provideAccountDetail() {
    return view;
  }

  @Provides
  @com.jess.arms.di.scope.FragmentScope
  WalletDetailContract.WalletDetailModel bindAccountDetail(AccountDetailTradeModel model) {
    return model;
  }
}
