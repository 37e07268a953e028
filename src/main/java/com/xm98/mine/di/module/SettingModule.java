/*
 * Dagger module listed by SettingComponent that returns the SettingView passed in and exposes
 * SettingModel as SettingModel2, both activity-scoped to match that component.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

  private SettingContract.SettingView view;

  public SettingModule(SettingContract.SettingView view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  SettingContract.SettingView provideSettingView() {
    return view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  SettingContract.SettingModel2 bindSettingModel(SettingModel model) {
    return model;
  }
}
