package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.contract.TitleContract;
import com.xm98.common.model.KoiPondModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the koi pond view and model (TitleContract), with KoiPondModel as the model.
 */
@Module
public class KoiPondModule {
    private TitleContract.View view;

    public KoiPondModule(TitleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TitleContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    TitleContract.Model provideModel(KoiPondModel model) {
        return model;
    }
}
