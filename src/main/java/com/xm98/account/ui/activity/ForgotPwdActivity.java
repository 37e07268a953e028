/*
 * Runs a password-reset flow in three steps: step 0 takes the phone number, step 1 the captcha and
 * step 2 the new password. Contract callbacks move it along. A phone entry goes to
 * presenter.checkAccount, onRefreshEnd opens the captcha step, onResult verifies the captcha,
 * showSetPasswordPage opens the password step, and onResetSuccess routes to login and closes. The
 * starting step comes from the "pwd_type" route extra.
 */
package com.xm98.account.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.account.component.DaggerForgotPwdComponent;
import com.xm98.account.di.module.ForgotPwdModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.presenter.ForgotPwdPresenter;
import com.xm98.account.ui.fragment.ForgotPwdFragment;
import com.xm98.account.ui.fragment.InputCaptchaFragment;
import com.xm98.account.ui.fragment.InputNewPwdFragment;
import com.xm98.account.contract.MessageView;
import com.xm98.common.contract.ActionCallback;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.ToastHelper;

@Route(path = "/account/account_forgot_pwd", extras = 8738)
public class ForgotPwdActivity extends BaseFragmentActivity<ForgotPwdPresenter> implements ForgotPwdContract.ForgotPwdView, MessageView, RequestContract.View, ActionCallback {

    /**
     * mPresenter cached in initData; it is null before that runs.
     */
    private ForgotPwdPresenter presenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerForgotPwdComponent.builder().appComponent(component)
                .forgotPwdModule(new ForgotPwdModule(this))
                .sendCaptchaModule(new SendCaptchaModule(this))
                .build()
                .inject(this);
    }

    /**
     * Filled from the route extra by the ARouter injection in initData, and returned by
     * initOverlay as the starting step.
     */
    @Autowired(name = "pwd_type")
    int pwdType;

    @Override
    protected int initOverlay() {
        return pwdType;
    }

    @Override
    public Fragment createFragment(int step, @Nullable Fragment currentFragment) {
        // For steps other than 0 to 2, the cached fragment is returned unchanged and the title is
        // cleared.
        Fragment fragment = currentFragment;
        // Step 1 keeps this empty title, so the toolbar title is blank on the captcha page.
        String title = "";
        switch (step) {
            case 0:
                title = "找回密码";
                fragment = new ForgotPwdFragment();
                break;
            case 1:
                fragment = InputCaptchaFragment.newInstance(currentFragment, presenter.getPhone());
                break;
            case 2:
                title = "设置密码";
                fragment = new InputNewPwdFragment();
                break;
            default:
                break;
        }
        setTitle(title);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        presenter = mPresenter;
        // Must run before super.initData, which calls initOverlay and so reads pwdType to pick the
        // first page.
        ARouter.getInstance().inject(this);
        super.initData(bundle);
    }

    @Override
    public void showToast(String phone) {
        presenter.checkAccount(phone);
    }

    @Override
    public void showSetPasswordPage() {
        showFragment(2);
    }

    @Override
    public ViewConfig getViewConfig() {
        // Overrides the base class's light navigation bar with a dark one.
        return super.getViewConfig().withNavigationBarDark(true);
    }

    @Override
    public void onResult(String phone, String captcha) {
        presenter.verifyCaptcha(captcha);
    }

    @Override
    public void onFailure(String phone) {
        // onFailure and showWarning both request a new captcha for the given phone.
        presenter.sendCaptcha(phone);
    }

    @Override
    public void showWarning(String phone) {
        presenter.sendCaptcha(phone);
    }

    @Override
    public void onResetSuccess(String message) {
        RouterManager.getInstance().getAccountNavigator().toLogin();
        finish();
        ToastHelper.showToast(message);
    }

    @Override
    public void onRefreshEnd() {
        showFragment(1);
    }

    @Override
    public void onRetry() {

    }
}
