package com.xm98.account.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

/**
 * 找回密码: phone, captcha, then the new password
 */
public interface ForgotPwdContract {

    interface ForgotPwdView extends IView {

        /**
         * The captcha was verified: show 设置密码
         */
        void showSetPasswordPage();

        void onResetSuccess(String message);
    }

    interface ForgotPwdModel extends IModel {

        /**
         * @return the verify token
         */
        Observable<String> requestVerification(String code, String mobile, int type);

        Observable<Response> resetPassword(String password, String mobile);
    }
}
