/*
 * Binds the achievement-reward view passed in and HonorModel as the contract's model for the
 * honour graph.
 */
package com.xm98.mine.di.module

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.contract.AchieveRewardContract
import com.xm98.mine.model.HonorModel
import dagger.Module
import dagger.Provides

/**
 * The type argument is part of the binding key, so consumers must ask for
 * AchieveRewardView<MultiItemEntity> exactly, not a raw type.
 */
@Module
class HonourModule(private val view: AchieveRewardContract.AchieveRewardView<MultiItemEntity>) {

    @FragmentScope
    @Provides
    fun getView(): AchieveRewardContract.AchieveRewardView<MultiItemEntity> = view

    @FragmentScope
    @Provides
    fun bindModel(model: HonorModel): AchieveRewardContract.AchieveRewardModel = model
}
