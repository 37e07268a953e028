/*
 * Binds the Common contract: the view is the instance passed to the constructor, and CommonModel
 * is satisfied by the DressMineModel Dagger builds.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.CommonContract;
import com.xm98.mine.model.DressMineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DressMineModule {

    private CommonContract.CommonView dressMineComponent;

    public DressMineModule(CommonContract.CommonView dressMineComponent) {
        this.dressMineComponent = dressMineComponent;
    }

    @ActivityScope
    @Provides
    CommonContract.CommonView provideDressMineComponent() {
        return dressMineComponent;
    }

    /**
     * The activity scope lets a component of that scope reuse one DressMineModel-backed
     * CommonModel for its lifetime.
     */
    @ActivityScope
    @Provides
    CommonContract.CommonModel provideDressMineModel(DressMineModel model) {
        return model;
    }
}
