/*
 * Dagger graph for ForgotPwdActivity, combining its two modules with what the app-wide component
 * exposes.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.ForgotPwdModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.ui.activity.ForgotPwdActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = {ForgotPwdModule.class, SendCaptchaModule.class})
public interface ForgotPwdComponent {

  // Dagger fills the activity's injected members; call before using them.
  void inject(ForgotPwdActivity activity);
}
