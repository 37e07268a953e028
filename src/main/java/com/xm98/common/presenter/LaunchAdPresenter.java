/*
 * Presenter for a launch-ad screen that only passes its model and view to BasePresenter and holds
 * injected error handler, application and app manager references, which onDestroy clears; it adds
 * no behaviour of its own.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.LaunchAdContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LaunchAdPresenter extends BasePresenter<LaunchAdContract.Model, LaunchAdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public LaunchAdPresenter(LaunchAdContract.Model model, LaunchAdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}
