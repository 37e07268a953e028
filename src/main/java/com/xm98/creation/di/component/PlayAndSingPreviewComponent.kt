package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.PlayAndSingPreviewModule
import com.xm98.creation.ui.activity.PlayAndSingPreviewActivity
import dagger.Component

/**
 * Activity-scoped graph with AppComponent as dependency and PlayAndSingPreviewModule as its
 * module.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PlayAndSingPreviewModule::class]
)
interface PlayAndSingPreviewComponent {
    fun inject(activity: PlayAndSingPreviewActivity)
}
