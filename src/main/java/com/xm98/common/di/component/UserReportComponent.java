/*
 * Declares the activity-scoped component that injects a UserReportActivity. It combines
 * UserReportModule and UploadModule bindings with those exposed by the AppComponent dependency.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.di.provider.UserReportModule;
import com.xm98.common.ui.activity.UserReportActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {UserReportModule.class, UploadModule.class})
public interface UserReportComponent {
    void injectUserReportActivity(UserReportActivity userReportActivity);
}
