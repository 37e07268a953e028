/*
 * Dagger component that injects LocalMusicActivity in activity scope, drawing bindings from
 * LocalMusicModule and the shared AppComponent.
 */
package com.xm98.roommusic.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.roommusic.di.module.LocalMusicModule
import com.xm98.roommusic.ui.activity.LocalMusicActivity
import dagger.Component

@ActivityScope
@Component(modules = [LocalMusicModule::class],dependencies = [AppComponent::class])
interface LocalMusicComponent {
    fun inject(activity: LocalMusicActivity)
}
