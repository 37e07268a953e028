/*
 * Dagger builds this from an AppComponent and uses it to inject CreationContentSelectionActivity.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.ContentSelectionModule
import com.xm98.creation.ui.activity.CreationContentSelectionActivity
import dagger.Component

/**
 * Activity-scoped graph whose bindings come from ContentSelectionModule and AppComponent.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ContentSelectionModule::class]
)
interface CreationContentSelectionComponent {
    fun inject(activity: CreationContentSelectionActivity)
}
