/*
 * Runs password login and one-tap login for the login screen. login validates the phone and
 * password through ValidateParamsPresenter, then calls loginByPassword. openOneKeyLogin sets up
 * and opens the OneKeyLoginManager auth page; its login listener passes the returned token to
 * loginByCode, whose success is reported to the view. fillSavedPhone fills the phone field from
 * the user stored for the current token. buildAuthPageConfig adds two text links to the page that
 * open password login and captcha login.
 */
package com.xm98.account.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.account.R;
import com.xm98.account.contract.PwdLoginContract;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.ClearEditText;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 密码登录
 */
@ActivityScope
public class PwdLoginPresenter extends BasePresenter<PwdLoginContract.Model, PwdLoginContract.PwdLoginView> {

    /**
     * This field is injected. setValidateParamsPresenter fills it only while it is still null, so
     * an injected instance is never replaced.
     */
    @Inject
    ValidateParamsPresenter validateParamsPresenter;

    @Inject
    public PwdLoginPresenter(PwdLoginContract.Model model, PwdLoginContract.PwdLoginView rootView) {
        super(model, rootView);
    }

    /**
     * 密码登录
     */
    private void loginWithPassword(String phone, String pwd) {
        ((PwdLoginContract.Model) mModel).loginByPassword(phone, pwd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView) {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {
                    }
                });
    }

    /**
     * 一键登录
     */
    private void loginWithToken(String token) {
        ((PwdLoginContract.Model) mModel).loginByCode(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView) {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {
                        // Of the two login requests, only the token login tells the view it
                        // succeeded.
                        mRootView.onLoginSuccess();
                    }
                });
    }

    public void setValidateParamsPresenter(ValidateParamsPresenter validateParamsPresenter) {
        if (this.validateParamsPresenter == null) {
            this.validateParamsPresenter = validateParamsPresenter;
        }
    }

    /**
     * 填充已保存用户的手机号
     */
    public void fillSavedPhone(ClearEditText etPhone) {
        // With no saved token, the field is left untouched. A token with no stored user also
        // leaves it unchanged.
        String token = CommonHelper.getToken();
        if (TextUtils.isEmpty(token)) return;
        User oldUser = CommonHelper.getUserById(token);
        if (oldUser != null) {
            etPhone.setText(oldUser.getPhone());
        }
    }

    public void login(String phoneNum, String pwd) {
        // The phone is validated before the password. The first exception's message goes to the
        // view and no request is sent.
        try {
            phoneNum = validateParamsPresenter.validateMobile(phoneNum);
            pwd = validateParamsPresenter.validatePassword(pwd);
            loginWithPassword(phoneNum, pwd);
        } catch (Exception e) {
            mRootView.showMessage(e.getMessage());
        }
    }

    public void openOneKeyLogin(Context context) {
        // Loading is shown before the auth page opens. The open listener hides it unless the page
        // opened (1000); the login listener hides it for every code.
        mRootView.showLoading();
        // The page config is set before the page opens. It is rebuilt on every call, with two new
        // TextViews made from the given context.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(buildAuthPageConfig(context), null);
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(true, (i, s) -> {
            Timber.d( "OneKeyLoginManager openLoginAuth 授权页是否拉起成功监听 code = %s, result = %s", i, s);
            // Code 1031 shows a too-frequent-requests toast and hides loading. Any code other than
            // 1031 and 1000 switches to captcha login and hides loading.
            if (i == 1031) {
                ToastHelper.showToast("请求过于频繁");
                mRootView.hideLoading();
            } else if (i != 1000) {
                RouterManager.getInstance().getAccountNavigator().startCaptchaLogin(true);
                mRootView.hideLoading();
            }
        }, (i, s) -> {
            Timber.d( "OneKeyLoginManager openLoginAuth 点击授权页登录按钮及返回键监听 code = %s, result = %s", i, s);
            // Only code 1000 logs in. The token is read from the JSON result, and an empty string
            // is used when the field is absent. Loading is hidden for every code, the back key too.
            if (i == 1000) {
                loginWithToken(JsonUtils.getString(s, "token", ""));
            }
            mRootView.hideLoading();
        });
    }

    /**
     * Both links use 12dip text in the same grey and sit 362dp from the top: the password link
     * 28dp from the left edge, the captcha link 28dp from the right. SizeUtils converts these dp
     * values to pixels for the layout params.
     */
    private com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig buildAuthPageConfig(Context context) {
        TextView passwordLoginView = new TextView(context);
        passwordLoginView.setText("账户密码登录");
        passwordLoginView.setTextColor(context.getResources().getColor(R.color.color_text_9a));
        passwordLoginView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        android.widget.RelativeLayout.LayoutParams left = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.setMargins(SizeUtils.dp2px(28), SizeUtils.dp2px(362), 0, 0);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        left.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        passwordLoginView.setLayoutParams(left);
        TextView codeLoginView = new TextView(context);
        codeLoginView.setText("验证码登录");
        codeLoginView.setTextColor(context.getResources().getColor(R.color.color_text_9a));
        codeLoginView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        android.widget.RelativeLayout.LayoutParams right = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        right.setMargins(0, SizeUtils.dp2px(362), SizeUtils.dp2px(28), 0);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        right.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        codeLoginView.setLayoutParams(right);
        // The logo, number, slogan, button and privacy offsets are plain numbers in whatever units
        // the builder expects, and the privacy box starts checked. The password link opens
        // password login with the argument 260. The captcha link opens captcha login with false,
        // whereas the open listener passes true when the page fails to open.
        return (new com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder()).setNavColor(Color.parseColor("#ffffff")).setNavText("").setNavReturnImgHidden(false).setAuthNavHidden(false).setLogoImgPath(context.getDrawable(R.mipmap.common_ic_share_pick)).setLogoWidth(100).setLogoHeight(100).setLogoOffsetY(27).setLogoHidden(false).setNumberColor(context.getResources().getColor(R.color.gray_2c2c2c)).setNumFieldOffsetY(171).setNumberSize(30).setSloganTextColor(context.getResources().getColor(R.color.gray_cacaca)).setSloganOffsetY(257).setSloganTextSize(12).setLogBtnText("一键登录").setLogBtnImgPath(context.getDrawable(R.drawable.common_bg_btn_primary)).setLogBtnOffsetY(301).setLogBtnTextSize(15).setLogBtnWidth(319).setLogBtnHeight(45).setAppPrivacyOne("中国移动认证服务条款", "").setAppPrivacyColor(context.getResources().getColor(R.color.color_b3b3b3), context.getResources().getColor(R.color.color_b3b3b3)).setPrivacyOffsetY(518).setUncheckedImgPath(context.getDrawable(R.mipmap.user_ic_report_normal)).setCheckedImgPath(context.getDrawable(R.mipmap.user_ic_report_cheked)).setPrivacyState(true).addCustomView(passwordLoginView, false, false, (pageContext, pageView) -> {
            RouterManager.getInstance().getAccountNavigator().startPwdLogin(260);
        }).addCustomView(codeLoginView, false, false, (pageContext, pageView) -> {
            RouterManager.getInstance().getAccountNavigator().startCaptchaLogin(false);
        }).build();
    }
}
