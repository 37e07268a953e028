/*
 * Dagger component that injects BlackListActivity from BlackListModule and UserOperationModule,
 * and takes shared app objects from the AppComponent it is built with.
 */
package com.xm98.mine.component;

import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.mine.di.module.BlackListModule;
import com.xm98.mine.ui.activity.BlackListActivity;

import dagger.Component;

/**
 * <pre>
 * desc   人员操作的Component
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = {
        BlackListModule.class,
        UserOperationModule.class
}
        , dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlackListComponent {

    void inject(BlackListActivity itemList);
}
