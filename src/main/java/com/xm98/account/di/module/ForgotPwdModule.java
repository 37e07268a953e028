/*
 * Holds the forgot-password view given by the screen and exposes it and the concrete model under
 * contract types, both activity-scoped so one component reuses a single instance of each.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.account.model.FogotPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPwdModule {

  private ForgotPwdContract.ForgotPwdView forgotPwdView;

  public ForgotPwdModule(ForgotPwdContract.ForgotPwdView forgotPwdView) {
    this.forgotPwdView = forgotPwdView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  ForgotPwdContract.ForgotPwdView provideForgotPwdView() {
    return forgotPwdView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  ForgotPwdContract.ForgotPwdModel provideForgotPwdModel(FogotPwdModel model) {
    return model;
  }
}
