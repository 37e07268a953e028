/*
 * Keeps the third-party login view handed in by the screen and exposes it and the concrete model
 * under contract types, both activity-scoped so one component shares them.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.model.ThirdLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdLoginModule {

  private ThirdLoginContract.ThirdLoginView thirdLoginView;

  public ThirdLoginModule(ThirdLoginContract.ThirdLoginView thirdLoginView) {
    this.thirdLoginView = thirdLoginView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  ThirdLoginContract.ThirdLoginView provideThirdLoginView() {
    return thirdLoginView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  ThirdLoginContract.Model provideThirdLoginModel(ThirdLoginModel model) {
    return model;
  }
}
