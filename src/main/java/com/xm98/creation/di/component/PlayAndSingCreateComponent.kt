/*
 * An activity-scoped Dagger component that injects PlayAndSingCreateActivity from
 * PlayAndSingCreateModule, DownloadModule and AppComponent.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.creation.di.factory.PlayAndSingCreateModule
import com.xm98.creation.ui.activity.PlayAndSingCreateActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PlayAndSingCreateModule::class, DownloadModule::class]
)
interface PlayAndSingCreateComponent {
    fun inject(activity: PlayAndSingCreateActivity)
}
