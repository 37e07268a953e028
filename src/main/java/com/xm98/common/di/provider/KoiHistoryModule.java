/*
 * Binds a koi history fragment: the constructor's view is exposed as KoiContract.View<KoiInfo> and
 * KoiHistoryModel as KoiContract.Model, both in fragment scope.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.FragmentScope;

import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.common.model.KoiHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class KoiHistoryModule {
    private KoiContract.View<KoiInfo> view;

    public KoiHistoryModule(KoiContract.View<KoiInfo> view) {
        this.view = view;
    }

    /**
     * Dagger keys the binding on the full generic type, so only requests for View<KoiInfo> match,
     * not other type arguments.
     */
    @FragmentScope
    @Provides
    KoiContract.View<KoiInfo> provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    KoiContract.Model provideModel(KoiHistoryModel model) {
        return model;
    }
}
