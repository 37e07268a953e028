/*
 * Activity-scoped Dagger component that injects AllUserSearchActivity, resolving its dependencies
 * from AllUserSearchModule and from bindings exposed by AppComponent.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.AllUserSearchModule
import com.xm98.home.ui.activity.AllUserSearchActivity
import dagger.Component

/**
 *@description: 所有用户的component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AllUserSearchModule::class])
interface AllUserSearchComponent {
    /**
     * ActivityScope bindings are cached per component instance.
     */
    fun inject(activity: AllUserSearchActivity)
}
