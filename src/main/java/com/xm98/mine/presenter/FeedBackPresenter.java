/*
 * Sends a password change request, made of the old, new and confirmation passwords plus a phone
 * number and a code, through the account model, and tells the view whether it worked. The request
 * is bound to the view's lifecycle, so its result is dropped if the screen goes away first.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.AccountContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 反馈页面
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<AccountContract.AccountModel, AccountContract.AccountView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackPresenter(AccountContract.AccountModel model, AccountContract.AccountView fragmentView) {
        super(model, fragmentView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are cleared after it.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * No checks are made here: the five values go to the model unchanged, success maps to
     * onChangeSuccess and any failure maps to onChangeFailure.
     */
    public void changePassword(String oldPass, String newPass, String confirmPass, String phone, String code) {
        mModel.changePassword(oldPass, newPass, confirmPass, phone, code)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>(mRootView) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.onChangeSuccess();
                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        mRootView.onChangeFailure();
                    }
                });
    }
}
