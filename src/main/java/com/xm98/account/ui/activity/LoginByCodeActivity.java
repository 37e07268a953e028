/*
 * Runs phone-and-SMS-code login in two steps on the BaseFragmentActivity container: step 0 is the
 * phone-entry fragment and any higher step is the captcha fragment. The base request code and
 * onRefreshEnd both move to step 1, onFailure requests a code, and onResult validates the phone
 * and code and logs in. An optional toolbar link, shown when the "account_show" intent extra is
 * true, switches to account-password login. The link is hidden while the captcha page is showing
 * and made visible again on Back.
 */
package com.xm98.account.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.account.R;
import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.component.DaggerLoginByCodeComponent;
import com.xm98.account.di.module.LoginModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.ValidateParamsModule;
import com.xm98.account.presenter.LoginPresenter;
import com.xm98.account.ui.fragment.InputCaptchaFragment;
import com.xm98.account.ui.fragment.LoginByCodeFragment;
import com.xm98.common.contract.ActionCallback;
import com.xm98.common.contract.UserContract;
import com.xm98.common.router.RouterManager;
import com.xm98.core.util.ToastHelper;

@Route(path = "/account/pwdLogin", extras = 8738)
public class LoginByCodeActivity extends BaseFragmentActivity<LoginPresenter> implements UserContract.View, ValidateParamsContract.ValidateParamsView, ActionCallback {

    /**
     * mPresenter, cached in initData before the first fragment is built, because createFragment
     * reads the phone from it.
     */
    private LoginPresenter presenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerLoginByCodeComponent
                .builder()
                .appComponent(component)
                .sendCaptchaModule(new SendCaptchaModule(this))
                .validateParamsModule(new ValidateParamsModule(this))
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void finish() {
        // Hides the soft keyboard on every path that finishes this activity.
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void onResult(String phone, String captcha) {
        presenter.validateAndLogin(phone, captcha);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected int initOverlay() {
        // The phone step is the back-stack root, so pressing Back on it leaves the activity.
        return 0;
    }

    @Override
    public void onFailure(String phone) {
        presenter.sendCaptcha(phone, 2);
    }

    /**
     * Read from the "account_show" intent extra, which defaults to false; when true, the toolbar
     * link is set up.
     */
    private boolean accountShow;
    private TextView toolbarRightText;

    @Override
    public void onBackPressed() {
        // Restores the link that createFragment hides on the captcha step. The null check covers
        // the case where the layout has no such view.
        if (toolbarRightText != null) {
            toolbarRightText.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        presenter = mPresenter;
        // Anchors toasts at the bottom, a quarter of the screen height up. For example, a 2000 px
        // tall screen gives a 500 px offset.
        ToastHelper.setToastGravity(Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight() / 4);
        accountShow = getIntent().getBooleanExtra("account_show", false);
        toolbarRightText = findViewById(R.id.base_toolbar_text_right);
        if (accountShow) {
            toolbarRightText.setVisibility(View.VISIBLE);
            toolbarRightText.setText("账户密码登录");
            toolbarRightText.setOnClickListener(view -> {
                RouterManager.getInstance().getAccountNavigator().toLoginByType(260);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Runs last because it calls showFragment(0), and that path needs presenter and
        // toolbarRightText already set.
        super.initData(bundle);
    }

    /**
     * A single captcha fragment, passed back into newInstance on every visit to a step above 0.
     */
    private InputCaptchaFragment captchaFragment;

    /**
     * Created once and reused every time step 0 is shown.
     */
    private Fragment loginFragment;

    @Override
    public Fragment createFragment(int step, @Nullable Fragment currentFragment) {
        Fragment fragment;
        switch (step) {
            case 0:
                if (loginFragment == null) {
                    loginFragment = new LoginByCodeFragment();
                }
                fragment = loginFragment;
                break;
            default:
                // Uses this class's own cached instance rather than currentFragment, so every step
                // above 0 shares one captcha fragment.
                captchaFragment = InputCaptchaFragment.newInstance(captchaFragment, presenter.getPhone());
                fragment = captchaFragment;
                break;
        }
        // Hides the account link on the captcha page. This relies on toolbarRightText having been
        // found in initData.
        if (fragment instanceof InputCaptchaFragment) {
            toolbarRightText.setVisibility(View.GONE);
        }
        return fragment;
    }

    @Override
    public void onSelected(int requestCode, String code) {
        // The base class would call onRefreshEnd here; this goes straight to step 1, which is what
        // onRefreshEnd does in this class anyway.
        if (requestCode == loginRequestCode) {
            showFragment(1);
        } else {
            ToastHelper.showToast(code);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefreshEnd() {
        showFragment(1);
    }
}
