/*
 * Fetches GPS data from the model when saveGpsData is called and stores only the city in
 * SettingsStore; failures go to the injected RxErrorHandler.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.GPSData;
import com.xm98.common.contract.GpsContract;
import com.xm98.common.util.SettingsStore;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GuidePresenter extends BasePresenter<GpsContract.Model, GpsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public GuidePresenter(GpsContract.Model model, GpsContract.View rootView) {
        super(model, rootView);
    }

    public void saveGpsData() {
        // No scheduler or lifecycle binding is applied here, so the call runs on whatever threads
        // the model's observable uses.
        mModel.getGpsData()
                .subscribe(new ErrorHandleSubscriber<GPSData>(mErrorHandler) {
                    @Override
                    public void onNext(GPSData gpsData) {
                        // Only the city from each emitted GPSData is saved; other fields are not
                        // kept.
                        SettingsStore.getInstance().setCity(gpsData.getCity());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references on destroy.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}
