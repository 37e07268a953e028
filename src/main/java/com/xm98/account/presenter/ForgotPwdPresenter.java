/*
 * Runs a password reset in three steps over ForgotPwdContract. sendCaptcha stores the phone and
 * passes it to SendCaptchaPresenter with captcha type three. verifyCaptcha checks the entered code
 * against that stored phone, keeps the returned token and asks the view for the set-password page.
 * checkAccount then resets the password for the same phone. The phone field is the shared state
 * here: it is set only in sendCaptcha, so the other two requests carry a null phone if sendCaptcha
 * has not run. Neither request handles its failure callback.
 */
package com.xm98.account.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgotPwdPresenter extends BasePresenter<ForgotPwdContract.ForgotPwdModel, ForgotPwdContract.ForgotPwdView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;
    /**
     * Checking and sending the captcha happen in SendCaptchaPresenter, which reports the result to
     * its own RequestContract.View.
     */
    @Inject
    SendCaptchaPresenter sendCaptchaPresenter;
    private String verifyToken; //鉴证令牌
    private String phone;  //发送验证码的手机号
    private String captcha; //输入的验证码

    @Inject
    public ForgotPwdPresenter(ForgotPwdContract.ForgotPwdModel model, ForgotPwdContract.ForgotPwdView rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected error handler, AppManager and Application after the base cleanup.
     * sendCaptchaPresenter and the stored phone and token are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Resets to the given password for the phone the captcha was sent to. Only a successful response tells the view; a failure is ignored
     * here.
     */
    public void checkAccount(String account) {
        ((ForgotPwdContract.ForgotPwdModel) mModel).resetPassword(account, phone)
                .subscribe(new BaseObserver<Response>(mRootView) {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.onResetSuccess("密码重置成功");
                    }
                });

    }

    /**
     * The phone is stored before any check. An empty or malformed number still replaces the
     * previous one and is then used by getPhone, verifyCaptcha and checkAccount.
     */
    public void sendCaptcha(String phone) {
        this.phone = phone;
        sendCaptchaPresenter.validateAndSendCaptcha(phone, SendCaptchaPresenter.CaptchaType.TYPE_THREE);
    }


    /**
     * 验证码验证
     */
    public void verifyCaptcha(String captcha) {
        this.captcha = captcha;
        ((ForgotPwdContract.ForgotPwdModel) mModel).requestVerification(captcha, phone, SendCaptchaPresenter.CaptchaType.TYPE_THREE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(String result) {
                        // The token is stored before the view switches pages, so it is already set
                        // when the set-password page appears.
                        verifyToken = result;
                        mRootView.showSetPasswordPage();
                    }
                });
    }

    /**
     * Returns the last phone passed to sendCaptcha, or null if sendCaptcha has not been called.
     */
    public String getPhone() {
        return phone;
    }
}
