/*
 * Activity-scoped Dagger component that injects UserCircleListActivity from UserCircleModule's
 * CircleSearchView and CircleSearchModel bindings and from AppComponent's exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.UserCircleModule
import com.xm98.home.ui.activity.UserCircleListActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [UserCircleModule::class])
interface UserCircleListComponent {
    fun inject(activity: UserCircleListActivity)
}
