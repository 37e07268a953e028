/*
 * Declares the activity-scoped component that injects a HomeSearchActivity, drawing bindings from
 * SearchModule and UserOperationModule plus whatever the AppComponent dependency exposes. Dagger
 * generates its implementation.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.di.provider.SearchModule;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.ui.activity.HomeSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SearchModule.class, UserOperationModule.class})
public interface HomeSearchComponent {
    void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity);
}
