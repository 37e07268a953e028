/*
 * Dagger generates a builder for this interface; the caller supplies the AppComponent, builds the
 * component, then calls inject.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.BackgroundChooseModule
import com.xm98.creation.ui.activity.CreationBackgroundChooseActivity
import dagger.Component

/**
 * Activity-scoped graph with AppComponent as dependency and BackgroundChooseModule as its
 * module.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [BackgroundChooseModule::class]
)
interface CreationBackgroundChooseComponent {
    fun inject(activity: CreationBackgroundChooseActivity)
}
