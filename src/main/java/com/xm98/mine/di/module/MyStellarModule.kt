/*
 * Binds the stellar-hobby view passed in and MyStellarModel as the StellarHobbyContract model, one
 * instance each per activity-scoped component.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.contract.StellarHobbyContract
import com.xm98.mine.model.MyStellarModel
import dagger.Module
import dagger.Provides

@Module
class MyStellarModule(private val view: StellarHobbyContract.StellarHobbyView) {

    @ActivityScope
    @Provides
    fun getView(): StellarHobbyContract.StellarHobbyView = view

    @ActivityScope
    @Provides
    fun bindModel(model: MyStellarModel): StellarHobbyContract.StellarHobbyModel = model
}
