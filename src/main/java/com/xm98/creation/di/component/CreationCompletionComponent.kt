/*
 * Dagger generates the implementation; building it needs an AppComponent, and the result injects
 * CreationCompletionActivity.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.CompletionModule
import com.xm98.creation.ui.activity.CreationCompletionActivity
import dagger.Component

/**
 * Activity-scoped graph whose bindings come from CompletionModule and AppComponent.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CompletionModule::class]
)
interface CreationCompletionComponent {
    fun inject(activity: CreationCompletionActivity)
}
