/*
 * Holds the settings model and view for one activity scope, with an injected error handler,
 * application, image loader (`appManager`) and app manager (`cache`); it adds no request logic
 * beyond what `BasePresenter` gives.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.mine.contract.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountBindPresenter extends BasePresenter<SettingContract.SettingBaseModel, SettingContract.SettingBaseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager cache;

    @Inject
    public AccountBindPresenter(SettingContract.SettingBaseModel model, SettingContract.SettingBaseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each injected field is nulled after the base teardown, so the presenter holds none of
        // them once the activity is destroyed.
        this.errorHandler = null;
        this.cache = null;
        this.appManager = null;
        this.application = null;
    }
}
