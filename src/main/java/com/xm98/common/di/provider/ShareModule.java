/*
 * Binds a share screen to TextContract2: the constructor's view becomes the View binding, and
 * ShareModel serves as the Model.
 */
package com.xm98.common.di.provider;

import com.jess.arms.di.scope.ActivityScope;

import com.xm98.common.contract.TextContract2;
import com.xm98.common.model.ShareModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {
    private TextContract2.View view;

    public ShareModule(TextContract2.View view) {
        this.view = view;
    }

    /**
     * Activity scope asks Dagger to reuse one result for each component of that scope.
     */
    @ActivityScope
    @Provides
    TextContract2.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    TextContract2.Model provideModel(ShareModel model) {
        return model;
    }
}
