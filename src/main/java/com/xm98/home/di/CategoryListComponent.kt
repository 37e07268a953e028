/*
 * Activity-scoped Dagger component that injects CategoryListActivity; CategoryListModule supplies
 * its CircleView and CircleModel, and AppComponent supplies its exposed bindings.
 */
package com.xm98.home.di

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.home.di2.CategoryListModule
import com.xm98.home.ui.activity.CategoryListActivity
import dagger.Component

/**
 *@description: 分类列表的component
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CategoryListModule::class])
interface CategoryListComponent {
    /**
     * Both module bindings are cached per component.
     */
    fun inject(activity: CategoryListActivity)
}
