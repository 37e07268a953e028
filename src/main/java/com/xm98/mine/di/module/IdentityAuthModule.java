/*
 * Dagger module for identity authentication that returns the AccountSecurityView passed in and
 * exposes IdentityAuthModel as the AccountSecurityModel contract.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AccountSecurityContract;
import com.xm98.mine.model.IdentityAuthModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the identity authentication view; DaggerIdentityAuthComponent wraps its bindings in
 * DoubleCheck.
 */
@Module
public class IdentityAuthModule {

  private AccountSecurityContract.AccountSecurityView view;

  public IdentityAuthModule(AccountSecurityContract.AccountSecurityView view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  AccountSecurityContract.AccountSecurityView provideIdentityAuthView() {
    return view;
  }

  /**
   * The parameter is the concrete model, so the component has to build IdentityAuthModel itself;
   * DaggerIdentityAuthComponent does so through IdentityAuthModelFactory and its three app-level
   * providers.
   */
  @Provides
  @com.jess.arms.di.scope.ActivityScope
  AccountSecurityContract.AccountSecurityModel bindIdentityAuthModel(IdentityAuthModel model) {
    return model;
  }
}
