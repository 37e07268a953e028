/*
 * An activity-scoped Dagger component that injects FVoiceMusicSearchActivity from
 * VoiceMusicSearchModule, DownloadModule and AppComponent.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.creation.di.factory.VoiceMusicSearchModule
import com.xm98.creation.ui.activity.FVoiceMusicSearchActivity
import dagger.Component

/**
 * Scoped bindings from both modules are reused only within one component instance.
 */
@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VoiceMusicSearchModule::class, DownloadModule::class]
)
interface FVoiceMusicSearchComponent {
    fun inject(activity: FVoiceMusicSearchActivity)
}
