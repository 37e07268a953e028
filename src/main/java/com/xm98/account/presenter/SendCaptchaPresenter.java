/*
 * Sends captchas for several account screens. validateAndSendCaptcha checks the phone locally, and
 * only a non-empty number that passes RegexUtils.isMobileSimple reaches sendCaptcha, which posts
 * it with a CaptchaType through RequestContract.Model. Results go back to the view through its
 * general callbacks: onRefreshStart for an empty phone, onLoadMore for a malformed one,
 * onRefreshEnd on success, and hideLoading plus a call chosen by the failure code.
 */
package com.xm98.account.presenter;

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

/**
 * 发送验证码
 */
@ActivityScope
public class SendCaptchaPresenter extends BasePresenter<RequestContract.Model, RequestContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;

    @Inject
    public SendCaptchaPresenter(RequestContract.Model model, RequestContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sets all four injected references to null after the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }


    /**
     * 验证码类型
     */
    public @interface CaptchaType {
        /**
         * These are plain int constants. The captcha type is passed unchanged to submitRequest,
         * and ForgotPwdPresenter always uses TYPE_THREE.
         */
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
        int TYPE_FIVE = 5;
        int TYPE_SIX = 6;
        int TYPE_SEVEN = 7;
    }


    /**
     * 发送验证码
     */
    public void sendCaptcha(String phone, @CaptchaType int captchaType) {
        ((RequestContract.Model) mModel).submitRequest(phone, captchaType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<com.xm98.core.bean.Response>(mRootView,false) {
                    @Override
                    public void onFailure(int code, String message) {
                        // Loading is hidden first on every failure. Code 2101 puts the server
                        // message in the title, 4018 asks the view to retry, and every other code
                        // goes to onSelected.
                        mRootView.hideLoading();
                        if (code == 2101) {
                            mRootView.onTitleChanged(message);
                        } else if (code == 4018) {
                            mRootView.onRetry();
                        } else {
                            mRootView.onSelected(code, message);
                        }
                    }

                    @Override
                    public void onNext(Response response) {
                        // A successful send is reported only through onRefreshEnd.
                        mRootView.onRefreshEnd();
                    }
                });
    }

    /**
     * 先对手机号进行格式验证，验证没问题就发送验证码
     */
    public void validateAndSendCaptcha(String phone, @CaptchaType int captchaType) {
        // TextUtils.isEmpty treats null and the empty string alike, so both take this branch. A
        // value such as "123" is non-empty but fails the simple mobile check, so it goes to
        // onLoadMore and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            mRootView.onRefreshStart();
        } else if (!RegexUtils.isMobileSimple(phone)) {
            mRootView.onLoadMore();
        } else {
            sendCaptcha(phone, captchaType);
        }
    }


}
