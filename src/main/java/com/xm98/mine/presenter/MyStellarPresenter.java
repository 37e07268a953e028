/*
 * Gives the hobby planet screen a presenter that makes no requests; the pages it hosts load their
 * own data. It takes the model and view through injection. Its onDestroy clears the injected error
 * handler, app manager, image loader and application after the base teardown.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.mine.contract.StellarHobbyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the hobby planet screen; the home list and the tag editor it hosts load their own data.
 */
@ActivityScope
public class MyStellarPresenter extends BasePresenter<StellarHobbyContract.StellarHobbyModel, StellarHobbyContract.StellarHobbyView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyStellarPresenter(StellarHobbyContract.StellarHobbyModel model, StellarHobbyContract.StellarHobbyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
