/*
 * Dagger generates a builder for this interface; callers pass the AppComponent, build it and then
 * inject CreationBackgroundPreviewActivity.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.BackgroundPreviewModule
import com.xm98.creation.ui.activity.CreationBackgroundPreviewActivity
import dagger.Component

/**
 * Activity-scoped graph with AppComponent as dependency and BackgroundPreviewModule as its
 * module.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [BackgroundPreviewModule::class]
)
interface CreationBackgroundPreviewComponent {
    fun inject(activity: CreationBackgroundPreviewActivity)
}
