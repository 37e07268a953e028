/*
 * Dagger component for MainActivity at activity scope: it draws app-wide bindings from
 * AppComponent, adds MainModule and DownloadModule, and inject fills the activity's injected
 * fields.
 */
package com.xm98.dolphin.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.di.provider.DownloadModule
import com.xm98.dolphin.module.MainModule
import com.xm98.dolphin.ui.activity.MainActivity
import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class, DownloadModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
