/*
 * Dagger generates a builder that needs the AppComponent; the built component injects
 * PublishActionSelectActivity.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.PublishActionSelectModule
import com.xm98.creation.ui.activity.PublishActionSelectActivity
import dagger.Component

/**
 * Activity-scoped graph with AppComponent as dependency and PublishActionSelectModule as its
 * module.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PublishActionSelectModule::class]
)
interface PublishActionSelectComponent {
    fun inject(activity: PublishActionSelectActivity)
}
