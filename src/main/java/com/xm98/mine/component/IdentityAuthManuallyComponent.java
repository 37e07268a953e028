/*
 * Declares an activity-scoped Dagger component for IdentityAuthManuallyActivity;
 * IdentityAuthManuallyModule supplies screen bindings and AppComponent supplies the app-wide ones,
 * with annotations imported rather than fully qualified.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.di.module.IdentityAuthManuallyModule;
import com.xm98.mine.ui.activity.IdentityAuthManuallyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IdentityAuthManuallyModule.class)
public interface IdentityAuthManuallyComponent {
    void inject(IdentityAuthManuallyActivity activity);
}
