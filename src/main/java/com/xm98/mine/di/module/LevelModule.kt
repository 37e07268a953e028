/*
 * Binds LevelContract's view and exposes the concrete LevelModel under the LevelModel2 interface
 * for the level graph.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.contract.LevelContract
import com.xm98.mine.model.LevelModel
import dagger.Module
import dagger.Provides

@Module
class LevelModule(private val view: LevelContract.LevelView) {

    @ActivityScope
    @Provides
    fun getView(): LevelContract.LevelView = view

    /**
     * Scoped, so every request within one component gets the same model.
     */
    @ActivityScope
    @Provides
    fun bindModel(model: LevelModel): LevelContract.LevelModel2 = model
}
