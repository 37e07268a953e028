/*
 * Dagger generates a builder that takes the AppComponent; the built component injects
 * FVoiceMusicActivity.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.creation.di.factory.VoiceMusicModule
import com.xm98.creation.ui.activity.FVoiceMusicActivity
import dagger.Component

/**
 * Activity-scoped graph whose bindings come from VoiceMusicModule and AppComponent.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VoiceMusicModule::class]
)
interface FVoiceMusicComponent {
    fun inject(activity: FVoiceMusicActivity)
}
