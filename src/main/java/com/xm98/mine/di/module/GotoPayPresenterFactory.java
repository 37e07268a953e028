/*
 * Supplies PayContract.PayModel by pulling a GotoPayModel from its provider and passing it to
 * GotoPayModule.provideGotoPayModel. get() routes through the static provide method, so both paths
 * share the same non-null rule.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.PayContract;
import com.xm98.mine.model.GotoPayModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GotoPayPresenterFactory implements Factory<PayContract.PayModel> {
  private final GotoPayModule module;

  private final Provider<GotoPayModel> gotoPayModelProvider;

  public GotoPayPresenterFactory(GotoPayModule module,
      Provider<GotoPayModel> gotoPayModelProvider) {
    this.module = module;
    this.gotoPayModelProvider = gotoPayModelProvider;
  }

  public static GotoPayPresenterFactory create(GotoPayModule module,
      Provider<GotoPayModel> gotoPayModelProvider) {
    return new GotoPayPresenterFactory(module, gotoPayModelProvider);
  }

  public static PayContract.PayModel provideGotoPayPresenter(GotoPayModule module,
      GotoPayModel gotoPayModel) {
    // Because the module returns its argument unchanged, this check throws NullPointerException
    // with this message only when the provider yields null.
    return Preconditions.checkNotNull(module.provideGotoPayModel(gotoPayModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PayContract.PayModel get() {
    return provideGotoPayPresenter(module, gotoPayModelProvider.get());
  }
}
