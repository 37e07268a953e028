/*
 * Declares an activity-scoped Dagger component that depends on the AppComponent and uses
 * MsgSystemModule to inject a MsgSystemActivity.
 */
package com.xm98.msg.di.component;

import com.xm98.msg.di.MsgSystemModule;
import com.xm98.msg.ui.activity.MsgSystemActivity;

import dagger.Component;

@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MsgSystemModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface MsgSystemComponent {
    void injectActivity(MsgSystemActivity activity);
}
