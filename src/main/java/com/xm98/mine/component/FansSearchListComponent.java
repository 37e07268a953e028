/*
 * Dagger component declaration, activity-scoped, that injects FansSearchListActivity from
 * FansSearchListModule bindings plus those exported by the app-wide AppComponent.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.FansSearchListModule;
import com.xm98.mine.ui.activity.FansSearchListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = { FansSearchListModule.class },dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface FansSearchListComponent {
  // Fills the activity's injectable members.
  void inject(FansSearchListActivity activity);
}
