package com.xm98.account.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.d.f_2;
import com.jess.arms.e.j_2;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@a_2
public class ForgotPwdPresenter extends BasePresenter<ForgotPwdContract.ForgotPwdModel, ForgotPwdContract.ForgotPwdView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    f_2 imageLoader;
    @Inject
    SendCaptchaPresenter sendCaptchaPresenter;
    private String verifyToken; //鉴证令牌
    private String phone;  //发送验证码的手机号
    private String captcha; //输入的验证码

    @Inject
    public ForgotPwdPresenter(ForgotPwdContract.ForgotPwdModel model, ForgotPwdContract.ForgotPwdView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped so the
        // destroyed view does not keep them alive.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Uses the stored login token. Only a successful response tells the view; a failure is ignored
     * here.
     */
    public void checkAccount(String account) {
        ((ForgotPwdContract.ForgotPwdModel) mModel).checkAccount(account, CommonHelper.getToken())
                .subscribe(new BaseObserver<Response>(mRootView) {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.onAccountChecked();
                    }
                });

    }

    public void sendCaptcha(String phone) {
        // The phone is stored before validation, so it is kept even if validation rejects it and
        // no captcha is sent.
        this.phone = phone;
        // Type 3 is used here; verifyCaptcha must send the same type.
        sendCaptchaPresenter.validateAndSendCaptcha(phone, SendCaptchaPresenter.CaptchaType.TYPE_THREE);
    }


    /**
     * 验证码验证
     */
    public void verifyCaptcha(String captcha) {
        // verifyCaptcha uses the phone stored by sendCaptcha. If sendCaptcha was never called,
        // phone is null.
        this.captcha = captcha;
        ((ForgotPwdContract.ForgotPwdModel) mModel).verifyCaptcha(captcha, phone, SendCaptchaPresenter.CaptchaType.TYPE_THREE)
                .compose(j_2.a(mRootView))
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(String result) {
                        // The token is stored before the view is told, so the view can read it
                        // when it reacts.
                        verifyToken = result;
                        mRootView.onCaptchaVerified();
                    }
                });
    }

    public String getPhone() {
        return phone;
    }
}
