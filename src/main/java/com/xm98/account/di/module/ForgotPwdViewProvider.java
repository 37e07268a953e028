/*
 * Hands out the view stored in ForgotPwdModule. get() never creates anything: it returns whatever
 * view the module was constructed with, and a null view fails with NullPointerException before it
 * can reach a presenter.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ForgotPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPwdViewProvider implements Factory<ForgotPwdContract.ForgotPwdView> {
  private final ForgotPwdModule module;

  public ForgotPwdViewProvider(ForgotPwdModule module) {
    this.module = module;
  }

  public static ForgotPwdViewProvider create(ForgotPwdModule module) {
    return new ForgotPwdViewProvider(module);
  }

  public static ForgotPwdContract.ForgotPwdView provideForgotPwdView(ForgotPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideForgotPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPwdContract.ForgotPwdView get() {
    return provideForgotPwdView(module);
  }
}
