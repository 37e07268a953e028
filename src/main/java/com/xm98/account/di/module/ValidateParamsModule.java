/*
 * Keeps the validate-params view given by the screen and exposes it and the concrete model under
 * contract types, both activity-scoped. DaggerLoginComponent builds the validate-params presenter
 * from this module's objects and passes that presenter to the password-login presenter.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.model.ValidateParamsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ValidateParamsModule {

  private ValidateParamsContract.ValidateParamsView validateParamsView;

  public ValidateParamsModule(ValidateParamsContract.ValidateParamsView validateParamsView) {
    this.validateParamsView = validateParamsView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  ValidateParamsContract.ValidateParamsView provideValidateParamsView() {
    return validateParamsView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  ValidateParamsContract.Model provideValidateParamsModel(ValidateParamsModel model) {
    return model;
  }
}
