/*
 * Binds the MineActionContract view passed in and TeenagerModeActivityModel as that contract's
 * model, each held once per activity-scoped component.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.contract.MineActionContract
import com.xm98.mine.model.TeenagerModeActivityModel
import dagger.Module
import dagger.Provides

@Module
class TeenagerModeModule(private val view: MineActionContract.MineActionView) {

    @ActivityScope
    @Provides
    fun getView(): MineActionContract.MineActionView = view

    @ActivityScope
    @Provides
    fun bindModel(model: TeenagerModeActivityModel): MineActionContract.MineActionModel = model
}
