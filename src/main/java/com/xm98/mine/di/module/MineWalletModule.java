/*
 * Binds the Wallet contract for an activity: WalletView is the instance given to the constructor,
 * and WalletModel is met by a MineWalletModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.WalletContract2;
import com.xm98.mine.model.MineWalletModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineWalletModule {

    private WalletContract2.WalletView mineWalletComponent;

    public MineWalletModule(WalletContract2.WalletView mineWalletComponent) {
        this.mineWalletComponent = mineWalletComponent;
    }

    /**
     * Returns the constructor argument unchanged; activity scope keeps it one per component.
     */
    @ActivityScope
    @Provides
    WalletContract2.WalletView provideMineWalletComponent() {
        return mineWalletComponent;
    }

    @ActivityScope
    @Provides
    WalletContract2.WalletModel provideMineWalletModel(MineWalletModel model) {
        return model;
    }
}
