/*
 * Activity-scoped Dagger graph that fills UserAchievementEditActivity's injected members from
 * UserAchievementEditModule and the supplied AppComponent dependency.
 */
package com.xm98.mine.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.di.module.UserAchievementEditModule
import com.xm98.mine.ui.activity.UserAchievementEditActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UserAchievementEditModule::class])
interface UserAchievementEditComponent {

    fun inject(activity: UserAchievementEditActivity)
}
