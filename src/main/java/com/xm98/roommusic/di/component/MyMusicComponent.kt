/*
 * Dagger component that injects MyMusicActivity in activity scope, drawing bindings from
 * MyMusicModule and the shared AppComponent.
 */
package com.xm98.roommusic.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.roommusic.di.module.MyMusicModule
import com.xm98.roommusic.ui.activity.MyMusicActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyMusicModule::class],dependencies = [AppComponent::class])
interface MyMusicComponent {
    fun inject(activity: MyMusicActivity)
}
