/*
 * Binds the DressShop contract: the view comes from the constructor, and the model interface is
 * satisfied by a DressHallModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.DressShopContract;
import com.xm98.mine.model.DressHallModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DressHallModule {

    private DressShopContract.DressShopView dressHallComponent;

    public DressHallModule(DressShopContract.DressShopView dressHallComponent) {
        this.dressHallComponent = dressHallComponent;
    }

    @ActivityScope
    @Provides
    DressShopContract.DressShopView provideDressHallComponent() {
        return dressHallComponent;
    }

    /**
     * Returns its argument unchanged, so whatever Dagger builds for DressHallModel is what callers
     * of DressShopModel get.
     */
    @ActivityScope
    @Provides
    DressShopContract.DressShopModel provideDressHallModel(DressHallModel model) {
        return model;
    }
}
