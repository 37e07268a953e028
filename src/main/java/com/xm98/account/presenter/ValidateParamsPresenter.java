/*
 * Checks user-entered captcha, mobile number and password against fixed rules, and returns the
 * input unchanged when every rule holds, so callers can validate and use a value in one
 * expression. The model and view are only passed to the base presenter; none of the checks touches
 * them.
 */
package com.xm98.account.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.account.contract.ValidateParamsContract;

import javax.inject.Inject;

@ActivityScope
public class ValidateParamsPresenter extends BasePresenter<ValidateParamsContract.Model, ValidateParamsContract.ValidateParamsView> {

    @Inject
    public ValidateParamsPresenter(ValidateParamsContract.Model model, ValidateParamsContract.ValidateParamsView rootView) {
        super(model, rootView);
    }


    public String validateCaptcha(String captcha) {
        // Each check throws through Preconditions.a with its message when the condition is false, so a
        // caller sees the first failing rule only.
        Preconditions.checkArgument(!TextUtils.isEmpty(captcha), "验证码不能为空");
        return captcha;
    }


    /**
     * Emptiness is tested before the pattern, so a null or "" number fails with the emptiness
     * message and never reaches isMobileSimple.
     */
    public String validateMobile(String mobile) {
        Preconditions.checkArgument(!TextUtils.isEmpty(mobile), "手机号不能为空");
        Preconditions.checkArgument(RegexUtils.isMobileSimple(mobile), "手机号不正确");
        return mobile;
    }

    /**
     * Length bounds are inclusive: 6 and 20 characters pass, while "abc12" (5 characters) and any
     * 21-character string fail. Because the emptiness check runs first, a null password never
     * reaches length().
     */
    public String validatePassword(String password) {
        Preconditions.checkArgument(!TextUtils.isEmpty(password), "密码不能为空");
        Preconditions.checkArgument(password.length() >= 6, "密码不能少于6个字符");
        Preconditions.checkArgument(password.length() <= 20, "密码不能超过20个字符");
        return password;
    }



}
