/*
 * Dagger graph for LoginByCodeActivity, drawing on three modules and bindings exposed by the
 * app-wide component.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.LoginModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.ValidateParamsModule;
import com.xm98.account.ui.activity.LoginByCodeActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {LoginModule.class,
    SendCaptchaModule.class, ValidateParamsModule.class})
public interface LoginByCodeComponent {
  // Fills the activity's injected fields; a new component instance gives fresh activity-scoped
  // objects.
  void inject(LoginByCodeActivity loginByCodeActivity);
}
