/*
 * Handles captcha login. validateAndLogin runs the phone and captcha through
 * ValidateParamsPresenter and, if both pass, requests the user from UserContract.Model.
 * sendCaptcha stores the phone and hands it to SendCaptchaPresenter with the type the caller
 * chooses.
 */
package com.xm98.account.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.User;
import com.xm98.common.contract.UserContract;
import com.xm98.core.pager.BaseObserver;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    ValidateParamsPresenter validateParamsPresenter;
    @Inject
    SendCaptchaPresenter sendCaptchaPresenter;
    private String phone;  //发送验证码的手机号

    @Inject
    public LoginPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    private void login(String phone, String captcha) {
        ((UserContract.Model) mModel).getUserWithParams(phone, captcha)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView)  {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {
                    }
                });
    }

    /**
     * 验证并登录
     */
    public void validateAndLogin(String phone, String captcha) {
        // The phone is validated before the captcha. The first exception's message goes to the
        // view and no request starts, so a bad phone means the captcha is never checked.
        try {
            phone = validateParamsPresenter.validateMobile(phone);
            captcha = validateParamsPresenter.validateCaptcha(captcha);
            login(phone, captcha);
        } catch (Exception e) {
            mRootView.showMessage(e.getMessage());
        }
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 发送验证码
     */
    public void sendCaptcha(String phone,@SendCaptchaPresenter.CaptchaType int captchaType) {
        // The phone is kept even if SendCaptchaPresenter then rejects it, so getPhone returns the
        // last attempt rather than the last successful send.
        this.phone = phone;
        sendCaptchaPresenter.validateAndSendCaptcha(phone, captchaType);
    }

}
