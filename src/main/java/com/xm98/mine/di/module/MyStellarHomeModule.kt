/*
 * Binds the stellar-home view and MyStellarHomeModel for a graph that serves two fragment types.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.mine.contract.StellarHomeContract
import com.xm98.mine.model.MyStellarHomeModel
import dagger.Module
import dagger.Provides

/**
 * The view is whichever object built this module, and consumers must request
 * StellarHomeView<StellarHomeInfo.Hobby> exactly.
 */
@Module
class MyStellarHomeModule(private val view: StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby>) {

    @FragmentScope
    @Provides
    fun getView(): StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> = view

    @FragmentScope
    @Provides
    fun bindModel(model: MyStellarHomeModel): StellarHomeContract.StellarHomeModel = model
}
