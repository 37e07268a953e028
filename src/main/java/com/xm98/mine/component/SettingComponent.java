/*
 * Dagger component contract for the settings screen: activity-scoped, built from SettingModule
 * plus AppComponent, with a single inject method.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.SettingModule;
import com.xm98.mine.ui.activity.SettingActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = { SettingModule.class }, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SettingComponent {
  void inject(SettingActivity activity);
}
