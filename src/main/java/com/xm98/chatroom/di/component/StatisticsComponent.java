/*
 * Declares an activity-scoped component that combines AppComponent with StatisticsModule and has a
 * single inject method for StatisticsActivity.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.di.StatisticsModule;
import com.xm98.chatroom.ui.activity.StatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StatisticsModule.class)
public interface StatisticsComponent {
    void inject(StatisticsActivity activity);

}
