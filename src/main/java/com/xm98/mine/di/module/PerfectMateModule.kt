/*
 * Binds PerfectMateContract's view and exposes PerfectMateModel under the PerfectMateModel2
 * interface, each held once per component.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.contract.PerfectMateContract
import com.xm98.mine.model.PerfectMateModel
import dagger.Module
import dagger.Provides

@Module
class PerfectMateModule(private val view: PerfectMateContract.PerfectMateView) {

    @ActivityScope
    @Provides
    fun getView(): PerfectMateContract.PerfectMateView = view

    @ActivityScope
    @Provides
    fun bindModel(model: PerfectMateModel): PerfectMateContract.PerfectMateModel2 = model
}
