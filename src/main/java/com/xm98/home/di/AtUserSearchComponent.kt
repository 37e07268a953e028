/*
 * Activity-scoped Dagger component that injects AtUserSearchActivity with the UserListView and
 * UserListModel that AtUserSearchModule binds, plus AppComponent's exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.AtUserSearchModule
import com.xm98.home.ui.activity.AtUserSearchActivity
import dagger.Component

/**
 *@description: At用户列表component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AtUserSearchModule::class])
interface AtUserSearchComponent {
    /**
     * Scoped bindings are created once per component.
     */
    fun inject(activity: AtUserSearchActivity)
}
