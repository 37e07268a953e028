/*
 * Exposes a download screen's view and a DownloadModel under the DownloadContract interfaces.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.DownloadContract;
import com.xm98.common.model.DownloadModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadModule {
    private DownloadContract.View view;

    public DownloadModule(DownloadContract.View view) {
        this.view = view;
    }

    /**
     * Neither method here carries a scope, so Dagger calls them on every request, though each only
     * returns an object it did not create.
     */
    @Provides
    DownloadContract.View provideView() {
        return view;
    }

    @Provides
    DownloadContract.Model provideModel(DownloadModel model) {
        return model;
    }
}
