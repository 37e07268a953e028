/*
 * Dagger graph for PerfectInfoActivity, combining three modules with bindings the app-wide
 * component exposes.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.PerfectInfoModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.ui.activity.PerfectInfoActivity;

import dagger.Component;

/**
 * Bindings marked with this scope live once per component instance.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {PerfectInfoModule.class,
    SendCaptchaModule.class, ThirdLoginModule.class})
public interface PerfectInfoComponent {
  void inject(PerfectInfoActivity activity);
}
