package com.xm98.common.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.EmptyContract;

import javax.inject.Inject;

/**
 * 校验用户输入的参数是否合法,如手机号、密码、验证码
 */
@ActivityScope
public class ValidateParamsPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {


    @Inject
    public ValidateParamsPresenter(EmptyContract.Model model, EmptyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 校验验证码
     */
    public String validateVerifyCode(String verifyCode) {
        // Each check goes through Preconditions.a with the message for a failed condition; what happens on
        // failure is up to Preconditions.
        Preconditions.checkArgument(!TextUtils.isEmpty(verifyCode), "验证码不能为空");
        return verifyCode;
    }

    /**
     * 校验手机号
     *
     * @param phoneNumber 手机号
     * @return 校验通过的手机号
     */
    public String validatePhone(String phoneNumber) {
        // The empty check runs first so the regex only sees a non-empty number.
        Preconditions.checkArgument(!TextUtils.isEmpty(phoneNumber), "手机号不能为空");
        Preconditions.checkArgument(RegexUtils.isMobileSimple(phoneNumber), "手机号不正确");
        return phoneNumber;
    }

    /**
     * 校验密码
     *
     * @param password 密码
     * @return 校验通过的密码
     */
    public String validatePassword(String password) {
        Preconditions.checkArgument(!TextUtils.isEmpty(password), "密码不能为空");
        // Valid lengths run from 6 to 20 inclusive: "abcde" fails, and a 20-char password passes.
        Preconditions.checkArgument(password.length() >= 6, "密码不能少于6个字符");
        Preconditions.checkArgument(password.length() <= 20, "密码不能超过20个字符");
        return password;
    }
}
