/*
 * Feeds the daily-task graph the view passed to its constructor and DayTaskModel, each bound under
 * its DailyTaskContract interface.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.mine.bean.DailyTaskItem
import com.xm98.mine.contract.DailyTaskContract
import com.xm98.mine.model.DayTaskModel
import dagger.Module
import dagger.Provides

@Module
class DailyTaskModule(private val view: DailyTaskContract.DailyTaskView<DailyTaskItem>) {

    @FragmentScope
    @Provides
    fun getView(): DailyTaskContract.DailyTaskView<DailyTaskItem> = view

    /**
     * Dagger constructs DayTaskModel itself and, with the scope, keeps one instance per component.
     */
    @FragmentScope
    @Provides
    fun bindModel(model: DayTaskModel): DailyTaskContract.DailyTaskModel = model
}
