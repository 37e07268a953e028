/*
 * Creates ExchangeCenterPresenter from a wallet model and view; the presenter needs no field
 * injection, so get() is just newInstance over the two provider values.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.WalletContract.WalletModel;
import com.xm98.mine.contract.WalletContract.WalletView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCenterPresenterFactory implements Factory<ExchangeCenterPresenter> {
  private final Provider<WalletModel> modelProvider;

  private final Provider<WalletView> viewProvider;

  public ExchangeCenterPresenterFactory(
      Provider<WalletModel> modelProvider, Provider<WalletView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExchangeCenterPresenter get() {
    // Both providers are read on each call, and newInstance uses new, so every get() returns a
    // separate presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ExchangeCenterPresenterFactory create(
      Provider<WalletModel> modelProvider, Provider<WalletView> viewProvider) {
    return new ExchangeCenterPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Usable without providers when the model and view are already at hand.
   */
  public static ExchangeCenterPresenter newInstance(WalletModel model, WalletView view) {
    return new ExchangeCenterPresenter(model, view);
  }
}
