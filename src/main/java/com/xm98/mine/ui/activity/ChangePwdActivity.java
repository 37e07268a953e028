/*
 * Lets the user set a login password or change one using an SMS captcha, for the phone number of
 * the current user. initData takes the views from the binding, decides between "set" and "modify"
 * mode from whether the stored user has no password, fills in the phone number and masks the
 * password field. initViews wires three clicks: the captcha button asks SendCaptchaPresenter to
 * send a code, the eye icon toggles password visibility, and the confirm button calls
 * ChangePwdPresenter. The EmptyContract callbacks show the phone-number toasts and start the
 * captcha countdown.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.contract.EmptyContract;
import com.xm98.common.presenter.SendCaptchaPresenter;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.ClearEditText;
import com.xm98.mine.R;
import com.xm98.mine.component.ChangePwdComponentImpl;
import com.xm98.mine.contract.AuthContract;
import com.xm98.mine.di.module.SendCaptchaModule;
import com.xm98.mine.di.module.ChangePwdModule;
import com.xm98.mine.di.module.ValidateParamsModule;
import com.xm98.mine.databinding.UserActivityChangePwdBinding;
import com.xm98.mine.presenter.ChangePwdPresenter;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

/**
 * 描述 :修改密码
 */
@Route(path = "/user/changepwd")
public class ChangePwdActivity extends BaseActivity<UserActivityChangePwdBinding, ChangePwdPresenter> implements AuthContract.AuthView, EmptyContract.View {

    /**
     * 输入框后边图标
     */
    ImageView passwordToggleIcon;
    /**
     * 手机号
     */
    TextView phoneText;
    /**
     * 验证码
     */
    ClearEditText captchaInput;
    /**
     * 密码
     */
    ClearEditText newPasswordInput;
    /**
     * 为 true 时下次切换显示密码
     */
    private boolean passwordVisible;
    /**
     * Injected through SendCaptchaModule; it sends the SMS code for the phone shown on screen.
     */
    @Inject
    SendCaptchaPresenter captchaPresenter;

    @Override
    public void onRefreshStart() {
        // Shows the toast that the phone number is not valid.
        ToastHelper.showToast("手机号不正确");
    }

    @Override
    public void onRefreshEnd() {
        // Starts the countdown on the captcha button.
        binding.userBtnChangePwdCaptcha.startCountdown();
    }

    @Override
    public void onLoadMore() {
        // Shows the toast that the phone number is empty.
        ToastHelper.showToast("手机号不能为空");
    }

    /**
     * True when the stored user has no password; it picks both the title and which presenter call
     * the confirm button makes.
     */
    boolean isSettingPassword;
    /**
     * 设置导航栏
     *
     * @return ViewConfig
     */
    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    @Override
    protected void initViews() {
        // These listeners dereference passwordToggleIcon and the other view fields, so initData
        // must already have assigned them from the binding.
        binding.userBtnChangePwdCaptcha.setOnClickListener(v -> {
            //获取手机号
            String phone = phoneText.getText().toString().trim();
            // Sends the trimmed phone text with code 4; an empty number is passed on as an empty
            // string.
            captchaPresenter.sendCaptchaIfValid(phone, 4);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        passwordToggleIcon.setOnClickListener(v -> {
            initOverlay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.userTvChangePwdSureChange.setOnClickListener(v->{
            String phone = phoneText.getText().toString().trim();
            String mobileCode = captchaInput.getText().toString().trim();
            String newPwd = newPasswordInput.getText().toString().trim();
            // Set mode sends only the phone and the new password, with no captcha. Modify mode
            // also sends the captcha with code 1.
            if (isSettingPassword) {
                mPresenter.changeLoginPassword(phone, newPwd);
            }
            else {
                mPresenter.changePayPassword(1, phone, mobileCode, newPwd);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Applies the current state and then flips it. The call in initData starts from false, so it
     * masks the field and leaves the flag true; the first tap then shows the text and sets it back
     * to false.
     */
    public void initOverlay() {
        if (passwordVisible){
            newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordToggleIcon.setImageResource(R.mipmap.user_ic_input_enable);
            passwordVisible=!passwordVisible;
        }else {
            newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordToggleIcon.setImageResource(R.mipmap.user_ic_input_disable);
            passwordVisible=!passwordVisible;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChangePwdComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .changePwdModule(new ChangePwdModule(this))
                .sendCaptchaModule(new SendCaptchaModule(this))
                .validateParamsModule(new ValidateParamsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserActivityChangePwdBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityChangePwdBinding.inflate(inflater);
    }

    /**
     * 初始化
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view fields are taken from the binding here, before initOverlay reads them at the
        // end of this method.
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        passwordToggleIcon = binding.userIvChangePwdInputStatus;
        phoneText = binding.userTvChangePwdPhone;
        captchaInput = binding.userEtChangePwdCaptcha;
        newPasswordInput = binding.userEtChangePwdNewPwd;
        // A null user is treated as an account that already has a password.
        isSettingPassword = CommonHelper.getCurrentUser() != null && CommonHelper.getCurrentUser().isPasswordEmpty();
        if (isSettingPassword) {
            setTitle(getString(R.string.set_pwd));
        }
        else {
            setTitle(getString(R.string.modify_pwd));
        }
        // Empty text is shown when there is no user or the user has no phone number.
        if (CommonHelper.getCurrentUser() != null) {
            phoneText.setText(TextUtils.isEmpty(CommonHelper.getCurrentUser().getPhone()) ? "" : CommonHelper.getCurrentUser().getPhone());
        }
        //初始化密码
        initOverlay();
    }

    @Override
    public void onSelected(int type, String message) {
        // Shows the message text it receives as a toast.
        ToastHelper.showToast(message);
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onRetry() {

    }
}
