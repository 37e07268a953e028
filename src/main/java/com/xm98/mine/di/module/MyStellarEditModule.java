/*
 * Dagger module that stores the StellarTagView passed to its constructor and supplies it in
 * fragment scope. It also offers a Dagger-built MyStellarEditModel as the StellarTagModel. The
 * stored view is returned unchanged, so whatever the constructor received is what gets injected.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.StellarTagContract;
import com.xm98.mine.model.MyStellarEditModel;

import dagger.Module;
import dagger.Provides;

/**
 * 星座Tag编辑界面
 */
@Module
public class MyStellarEditModule {
    private StellarTagContract.StellarTagView view;

    public MyStellarEditModule(StellarTagContract.StellarTagView view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.di.scope.FragmentScope
    StellarTagContract.StellarTagView provideView() {
        return view;
    }


    @Provides
    @com.jess.arms.di.scope.FragmentScope
    StellarTagContract.StellarTagModel provideEditModel(MyStellarEditModel model) {
        return model;
    }


}
