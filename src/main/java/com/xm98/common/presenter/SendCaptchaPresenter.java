/*
 * Sends a verification code to a phone number. sendCaptchaIfValid checks the number first and
 * reports an empty or malformed one through separate view callbacks; otherwise sendCaptcha submits
 * the phone and type through the model. The request is bound to the view's lifecycle. Success
 * calls onRefreshEnd, while a failure hides loading and is routed by its error code. CaptchaType
 * lists the integer type values.
 */
package com.xm98.common.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.RequestContract;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SendCaptchaPresenter extends BasePresenter<RequestContract.Model, RequestContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SendCaptchaPresenter(RequestContract.Model model, RequestContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发送验证码
     *
     * @param phone 电话号码
     * @param type  发送验证码的类型
     */
    public void sendCaptcha(String phone, @CaptchaType int type) {
        mModel.submitRequest(phone, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>(mRootView, false) {
                    @Override
                    public void onNext(Response o) {
                        mRootView.onRefreshEnd();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Loading is hidden first on every error path. Then code 2101 goes to
                        // onTitleChanged with the server message, 4018 goes to onRetry, and any
                        // other code goes to onSelected together with its message.
                        mRootView.hideLoading();
                        if (code == 2101) {
                            mRootView.onTitleChanged(message);
                        } else if (code == 4018) {
                            mRootView.onRetry();
                        } else {
                            mRootView.onSelected(code, message);
                        }
                    }
                });
    }

    public void sendCaptchaIfValid(String phone, @CaptchaType int type) {
        // Order matters: an empty number is reported through onLoadMore before the regex runs, a
        // number failing RegexUtils.isMobileSimple goes to onRefreshStart, and only a number that
        // passes is sent.
        if (TextUtils.isEmpty(phone)) {
            mRootView.onLoadMore();
        } else if (!RegexUtils.isMobileSimple(phone)) {
            mRootView.onRefreshStart();
        } else {
            sendCaptcha(phone, type);
        }
    }

    /**
     * Groups the type values 1 through 7 as named constants for the type argument.
     */
    public @interface CaptchaType {
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_7 = 7;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
    }
}
