/*
 * Declares the activity-scoped component for the login screen, combining the password-login,
 * validate-params and third-party-login modules with objects exported by AppComponent.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.PwdLoginModule;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.di.module.ValidateParamsModule;
import com.xm98.account.ui.activity.LoginActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = {PwdLoginModule.class, ValidateParamsModule.class, ThirdLoginModule.class}
)
public interface LoginComponent {

  // Fills the activity's presenter fields; the component must have been built with all three
  // modules first.
  void inject(LoginActivity activity);

}
