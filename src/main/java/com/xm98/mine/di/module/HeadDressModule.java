/*
 * Dagger module that stores the HeadDressCategoryView given at construction and supplies it in
 * fragment scope. It also exposes a Dagger-built HeadDressTabModel as the HeadDressCategoryModel.
 * provideView only returns the stored field, so the view must be passed in when the module is
 * created.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.HeadDressCategoryContract;
import com.xm98.mine.model.HeadDressTabModel;

import dagger.Module;
import dagger.Provides;

/**
 * 头饰分类界面模块
 */
@Module
public class HeadDressModule {
    private HeadDressCategoryContract.HeadDressCategoryView view;

    public HeadDressModule(HeadDressCategoryContract.HeadDressCategoryView view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.di.scope.FragmentScope
    HeadDressCategoryContract.HeadDressCategoryView provideView() {
        return view;
    }


    @Provides
    @com.jess.arms.di.scope.FragmentScope
    HeadDressCategoryContract.HeadDressCategoryModel provideTabModel(HeadDressTabModel model) {
        return model;
    }


}
