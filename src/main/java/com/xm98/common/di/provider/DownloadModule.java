package com.xm98.common.di.provider;

import com.xm98.common.contract.DownloadContract;
import com.xm98.common.model.DownloadModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds DownloadContract view and model. Unlike sibling modules, these bindings carry no extra
 * annotation.
 */
@Module
public class DownloadModule {
    private DownloadContract.View2 view;

    public DownloadModule(DownloadContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the constructor view unchanged, so a null given there flows out.
     */
    @Provides
    DownloadContract.View2 provideView() {
        return view;
    }

    /**
     * Exposes the injected DownloadModel as DownloadContract.Model.
     */
    @Provides
    DownloadContract.Model provideModel(DownloadModel model) {
        return model;
    }
}
