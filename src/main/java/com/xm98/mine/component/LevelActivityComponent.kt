/*
 * Activity-scoped Dagger graph for LevelActivity, combining LevelModule's bindings with those
 * exposed by the required AppComponent dependency.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.LevelModule
import com.xm98.mine.ui.activity.LevelActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LevelModule::class])
interface LevelActivityComponent {
    fun inject(mCOUIActivity: LevelActivity)
}
