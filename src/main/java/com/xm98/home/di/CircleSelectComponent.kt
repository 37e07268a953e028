/*
 * Activity-scoped Dagger component that injects CircleSelectActivity with CircleSelectModule's
 * CircleListView and CircleListModel and AppComponent's exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.CircleSelectModule
import com.xm98.home.ui.activity.CircleSelectActivity
import dagger.Component

/**
 *@description: 圈子列表Component
 */

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [CircleSelectModule::class])
interface CircleSelectComponent {

    /**
     * Both module bindings are created once per component.
     */
    fun inject(activity: CircleSelectActivity)
}
