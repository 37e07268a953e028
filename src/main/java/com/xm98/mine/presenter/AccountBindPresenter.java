package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.mine.contract.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@a_2
public class AccountBindPresenter extends BasePresenter<SettingContract.SettingBaseModel, SettingContract.SettingBaseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;
    @Inject
    f_2 cache;

    @Inject
    public AccountBindPresenter(SettingContract.SettingBaseModel model, SettingContract.SettingBaseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references after the base teardown lets them be collected even if
        // this presenter object is still held somewhere.
        this.errorHandler = null;
        this.cache = null;
        this.appManager = null;
        this.application = null;
    }
}
