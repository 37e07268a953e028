/*
 * Supplies the user-contract view and MineModel, taken from the common package, as the
 * UserContract2 model.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.contract.UserContract2
import com.xm98.common.model.MineModel
import dagger.Module
import dagger.Provides

/**
 * With no no-arg constructor, this module must be handed to the component builder or build fails.
 */
@Module
class MineModule(private val view: UserContract2.UserContractView) {

    @FragmentScope
    @Provides
    fun getView(): UserContract2.UserContractView = view

    @FragmentScope
    @Provides
    fun bindModel(model: MineModel): UserContract2.UserContractModel = model
}
