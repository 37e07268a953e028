/*
 * A fragment-scoped Dagger component that injects FVoiceMusicListFragment from
 * VoiceMusicListModule, DownloadModule and AppComponent.
 */
package com.xm98.creation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.creation.di.factory.VoiceMusicListModule
import com.xm98.creation.ui.fragment.FVoiceMusicListFragment
import dagger.Component

/**
 * Scoped bindings are shared per component instance, so each fragment that builds its own
 * component gets its own copies.
 */
@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VoiceMusicListModule::class, DownloadModule::class]
)
interface FVoiceMusicListComponent {
    fun inject(fragment: FVoiceMusicListFragment)
}
