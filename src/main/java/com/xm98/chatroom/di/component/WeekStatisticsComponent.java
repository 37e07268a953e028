/*
 * Declares a fragment-scoped component that combines AppComponent with WeekStatisticsModule. Its
 * single inject method fills a WeekStatisticsFragment.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.WeekStatisticsModule;
import com.xm98.chatroom.ui.fragment.WeekStatisticsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WeekStatisticsModule.class)
public interface WeekStatisticsComponent {
    void inject(WeekStatisticsFragment fragment);

}
