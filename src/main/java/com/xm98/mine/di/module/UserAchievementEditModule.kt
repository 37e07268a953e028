/*
 * Binds the achievement view typed to UserAchievement and UserAchievementEditModel as the
 * AchievementContract model for the edit activity.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.UserAchievement
import com.xm98.mine.contract.AchievementContract
import com.xm98.mine.model.UserAchievementEditModel
import dagger.Module
import dagger.Provides

/**
 * 发布个人成就
 */
@Module
class UserAchievementEditModule(private val view: AchievementContract.AchievementView<UserAchievement>) {

    /**
     * The view's key includes UserAchievement, and this module must be given to the builder
     * because it lacks a no-arg constructor.
     */
    @ActivityScope
    @Provides
    fun getView(): AchievementContract.AchievementView<UserAchievement> = view

    @ActivityScope
    @Provides
    fun bindModel(model: UserAchievementEditModel): AchievementContract.AchievementModel = model
}
