/*
 * Dagger component that injects HotMusicListFragment in fragment scope, drawing bindings from
 * HotMusicModule and the shared AppComponent.
 */
package com.xm98.roommusic.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.roommusic.di.module.HotMusicModule
import com.xm98.roommusic.ui.fragment.HotMusicListFragment
import dagger.Component

@FragmentScope
@Component(modules = [HotMusicModule::class],dependencies = [AppComponent::class])
interface HotMusicComponent {
    fun inject(fragment: HotMusicListFragment)
}
