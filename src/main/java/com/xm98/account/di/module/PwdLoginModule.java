/*
 * Keeps the password-login view handed in by LoginActivity's setup and exposes it and the concrete
 * model under contract types, both activity-scoped.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.PwdLoginContract;
import com.xm98.account.model.PwdLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PwdLoginModule {

  private PwdLoginContract.PwdLoginView pwdLoginView;

  public PwdLoginModule(PwdLoginContract.PwdLoginView pwdLoginView) {
    this.pwdLoginView = pwdLoginView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  PwdLoginContract.PwdLoginView providePwdLoginView() {
    return pwdLoginView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  PwdLoginContract.Model providePwdLoginModel(PwdLoginModel model) {
    return model;
  }
}
