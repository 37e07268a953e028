/*
 * Activity-scoped Dagger component that builds the match module on top of AppComponent. It injects
 * SoulMatchActivity.
 */
package com.xm98.msg.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.msg.di.SoulMatchModule
import com.xm98.msg.ui.activity.SoulMatchActivity
import dagger.Component

/**
 * SoulMatchComponent
 */
@ActivityScope
@Component(modules = [SoulMatchModule::class], dependencies = [AppComponent::class])
interface SoulMatchComponent {
  fun inject(activity: SoulMatchActivity)

}
