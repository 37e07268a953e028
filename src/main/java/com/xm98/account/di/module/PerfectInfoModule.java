/*
 * Keeps the profile-completion view supplied by the screen and exposes it plus the concrete model
 * under contract types, each activity-scoped so one component hands out a single instance.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.PerfectInfoContract;
import com.xm98.account.model.PerfectInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerfectInfoModule {

  private PerfectInfoContract.PerfectInfoView perfectInfoView;

  public PerfectInfoModule(PerfectInfoContract.PerfectInfoView perfectInfoView) {
    this.perfectInfoView = perfectInfoView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  PerfectInfoContract.PerfectInfoView providePerfectInfoView() {
    return perfectInfoView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  PerfectInfoContract.Model providePerfectInfoModel(PerfectInfoModel model) {
    return model;
  }
}
