/*
 * Activity-scoped Dagger component that injects UserWorksNewActivity from
 * UserWorksNewActivityModule's WorksPageView and WorksPageModel bindings and AppComponent's
 * exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.UserWorksNewActivityModule
import com.xm98.home.ui.activity.UserWorksNewActivity
import dagger.Component

/**
 *@description: 用户的component
 */

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [UserWorksNewActivityModule::class])
interface UserWorksNewActivityComponent {

    /**
     * Scoped bindings are created once per component.
     */
    fun inject(fragment: UserWorksNewActivity)

}
