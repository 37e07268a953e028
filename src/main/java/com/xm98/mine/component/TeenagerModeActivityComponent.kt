/*
 * Activity-scoped Dagger graph for TeenagerModeActivity, combining TeenagerModeModule's bindings
 * with those exposed by the AppComponent the builder must be given.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.TeenagerModeModule
import com.xm98.mine.ui.activity.TeenagerModeActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [TeenagerModeModule::class])
interface TeenagerModeActivityComponent {
    fun inject(mCOUIActivity: TeenagerModeActivity)
}
