package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.d.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.GpsContract;
import com.xm98.common.util.SettingsStore;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@a_2
public class GuidePresenter extends BasePresenter<GpsContract.Model, GpsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    f_2 cache;

    @Inject
    public GuidePresenter(GpsContract.Model model, GpsContract.View2 rootView) {
        super(model, rootView);
    }

    public void saveGpsData() {
        mModel.getGpsData()
                .subscribe(gpsData -> SettingsStore.getInstance().setCity(gpsData.getCity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        cache = null;
        application = null;
    }
}
