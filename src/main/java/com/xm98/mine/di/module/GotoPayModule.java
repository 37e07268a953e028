/*
 * Binds the Pay contract for an activity: PayView is the instance given to the constructor, and
 * PayModel is met by a GotoPayModel from the graph.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.PayContract;
import com.xm98.mine.model.GotoPayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GotoPayModule {

    private PayContract.PayView gotoPayComponent;

    public GotoPayModule(PayContract.PayView gotoPayComponent) {
        this.gotoPayComponent = gotoPayComponent;
    }

    @ActivityScope
    @Provides
    PayContract.PayView provideGotoPayComponent() {
        return gotoPayComponent;
    }

    /**
     * Activity scope means one PayModel per component of that scope.
     */
    @ActivityScope
    @Provides
    PayContract.PayModel provideGotoPayModel(GotoPayModel model) {
        return model;
    }
}
