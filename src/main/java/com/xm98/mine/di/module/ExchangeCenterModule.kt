/*
 * Binds the wallet-contract view and model for the exchange-center graph, with ExchangeCenterModel
 * built by Dagger as the concrete model.
 */
package com.xm98.mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.mine.contract.WalletContract
import com.xm98.mine.model.ExchangeCenterModel
import dagger.Module
import dagger.Provides

@Module
class ExchangeCenterModule(private val view: WalletContract.WalletView) {

    /**
     * Returns the exact object given to the constructor, so its lifetime is the caller's.
     */
    @ActivityScope
    @Provides
    fun getView(): WalletContract.WalletView = view

    @ActivityScope
    @Provides
    fun bindModel(model: ExchangeCenterModel): WalletContract.WalletModel = model
}
