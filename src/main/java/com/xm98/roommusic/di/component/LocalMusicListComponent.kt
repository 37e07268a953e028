/*
 * Dagger component that injects LocalMusicListFragment in fragment scope, drawing bindings from
 * MusicListModule and the shared AppComponent.
 */
package com.xm98.roommusic.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.xm98.roommusic.di.module.MusicListModule
import com.xm98.roommusic.ui.fragment.LocalMusicListFragment
import dagger.Component

@FragmentScope
@Component(modules = [MusicListModule::class],dependencies = [AppComponent::class])
interface LocalMusicListComponent {
    fun inject(fragment: LocalMusicListFragment)
}
