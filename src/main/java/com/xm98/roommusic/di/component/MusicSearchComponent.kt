/*
 * Dagger component that injects MusicSearchActivity in activity scope, drawing bindings from
 * MusicSearchModule and the shared AppComponent.
 */
package com.xm98.roommusic.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.roommusic.di.module.MusicSearchModule
import com.xm98.roommusic.ui.activity.MusicSearchActivity
import dagger.Component

@ActivityScope
@Component(modules = [MusicSearchModule::class],dependencies = [AppComponent::class])
interface MusicSearchComponent {
    fun inject(activity: MusicSearchActivity)
}
