/*
 * Activity-scoped Dagger component that injects a ProfileMainActivity, drawing on both ShareModule
 * and UserOperationModule as well as the AppComponent's exposed bindings.
 */
package com.xm98.mine.component;

import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.mine.di.module.ShareModule;
import com.xm98.mine.ui.activity.ProfileMainActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {ShareModule.class, UserOperationModule.class})
public interface ProfileMainComponent {
    void inject(ProfileMainActivity activity);
}
