/*
 * Dagger module for account binding that returns the view supplied at construction and exposes
 * AccountBindModel as the SettingBaseModel contract, both activity-scoped.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.model.AccountBindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBindModule {

  private SettingContract.SettingBaseView view;

  public AccountBindModule(SettingContract.SettingBaseView view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  SettingContract.SettingBaseView provideAccountBind() {
    return view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  SettingContract.SettingBaseModel bindAccountBind(AccountBindModel model) {
    return model;
  }
}
