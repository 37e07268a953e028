/*
 * Completes sign-up or profile setup in steps hosted by BaseFragmentActivity, with loginType
 * choosing the first step and most presenter actions. initData reads the route extras, picks the
 * start step (phone, profile, binding or account login) and shows it. A fragment lifecycle
 * callback keeps currentStep in line with the page on screen through the "bundle_step" argument
 * that createFragment puts on every fragment. Fragments call back through the contract methods:
 * the phone and captcha steps request and submit codes, the profile step saves or registers
 * depending on loginType, and dialogs report login prompts and binding conflicts.
 */
package com.xm98.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.account.R;
import com.xm98.account.contract.PerfectInfoContract;
import com.xm98.account.contract.PwdLoginContract;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.component.DaggerPerfectInfoComponent;
import com.xm98.account.di.module.PerfectInfoModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.presenter.PerfectInfoPresenter;
import com.xm98.account.ui.fragment.InputBindingFragment;
import com.xm98.account.ui.fragment.InputCaptchaFragment;
import com.xm98.account.ui.fragment.InputPhoneFragment;
import com.xm98.account.ui.fragment.InputProfileFragment;
import com.xm98.account.ui.fragment.LoginAccountFragment;
import com.xm98.account.view.listener.ProfileCallback;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.CityBean;
import com.xm98.common.contract.ActionCallback;
import com.xm98.common.contract.ISendCodeContract;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.fragment.CaptchaFragment;
import com.xm98.core.pager.BaseObserver;

import java.util.List;

/**
 * 完善用户信息页面
 */
@Route(path = "/account/perfect_profile", extras = 8738)
public class PerfectInfoActivity extends BaseFragmentActivity<PerfectInfoPresenter> implements PerfectInfoContract.PerfectInfoView, ProfileCallback, RequestContract.View, ActionCallback, ISendCodeContract, ThirdLoginContract.ThirdLoginView, PwdLoginContract.PwdLoginView {

    /**
     * Step numbers are keys for the base class's fragment cache and names for back-stack entries;
     * they only need to be distinct, not contiguous. Any step not handled in createFragment builds
     * the phone fragment.
     */
    private static final int STEP_PHONE = 0;
    private static final int STEP_CAPTCHA = 1;
    private static final int STEP_PROFILE = 3;
    private static final int STEP_BINDING = 6;
    private static final int STEP_ACCOUNT_LOGIN = 5;

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerPerfectInfoComponent.builder().appComponent(component)
                .perfectInfoModule(new PerfectInfoModule(this))
                .sendCaptchaModule(new SendCaptchaModule(this))
                .thirdLoginModule(new ThirdLoginModule(this))
                .build()
                .inject(this);
    }

    @Autowired(name = "user_photo")
    String userPhoto;

    @Autowired(name = "user_nickname")
    String userNickname;

    @Autowired(name = "user_gender")
    int userGender;

    @Autowired(name = "platform_type")
    int platformType;

    @Autowired(name = "third_id")
    String thirdId;

    @Autowired(name = "city")
    String city;

    @Autowired(name = "token_entity")
    String tokenEntity;

    @Autowired(name = "login_type")
    int loginType;

    /**
     * Step of the page currently in front. initData, showProfileStep and onRefreshEnd set it, and
     * so does the resume callback that reads "bundle_step".
     */
    private int currentStep;

    @Override
    public void onRefreshEnd() {
        // From any step other than the phone step, this moves to the captcha page. On the phone
        // step the page stays as it is. In both cases, whichever fragment is cached for the
        // current step starts its countdown if it is a CaptchaFragment.
        if (currentStep != STEP_PHONE) {
            currentStep = STEP_CAPTCHA;
            showFragment(STEP_CAPTCHA);
        }
        Fragment fragment = getFragment(currentStep);
        if (fragment instanceof CaptchaFragment) {
            ((CaptchaFragment) fragment).startCountdown();
        }
    }

    @Override
    public void showProfileStep() {
        currentStep = STEP_PROFILE;
        showFragment(STEP_PROFILE);
    }

    @Override
    public void finish() {
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    @Override
    public void onFailure(String phone) {
        SensorsEventTracker.getInstance().trackEvent("clickObtaincode");
        // The reason depends on loginType: 259 sends reason 1 and 257 sends reason 5. For any
        // other type no code is requested, though the click is still tracked.
        int reason = -1;
        if (loginType == 259) {
            reason = 1;
        } else if (loginType == 257) {
            reason = 5;
        }
        if (reason != -1) {
            presenter.sendCaptcha(phone, reason);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives every result, so each fragment has to check requestCode
        // itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Registered at the end of initData and unregistered in onDestroy.
     */
    private com.jess.arms.integration.FragmentLifecycle fragmentCallback;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallback);
    }

    @Override
    public void onTitleChanged(String title) {
        // The title text becomes the dialog content. Confirming hides the keyboard, calls
        // AppManager.killAll with LoginActivity as its class list, routes to login and dismisses
        // the dialog.
        PickDialog.build(this, 0)
                .setContent(title)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.login_now, dialog -> {
                    KeyboardUtils.hideSoftInput(getActivity());
                    AppManager.getAppManager().killAll(new Class[]{LoginActivity.class});
                    RouterManager.getInstance().getAccountNavigator().toLogin();
                    dialog.dismiss();
                    return null;
                }).show();
    }

    @Override
    public void onRetry() {
        String reason;
        // platformType values 3 and 2 each pick a message; any other value leaves the dialog
        // content null.
        if (platformType == 3) {
            reason = getString(R.string.send_bind_repeat_error_qq);
        } else if (platformType == 2) {
            reason = getString(R.string.send_bind_repeat_error_wechat);
        } else {
            reason = null;
        }
        PickDialog.build(this, 1)
                .setTitleText("提示")
                .setContent(reason)
                .setNegativeButton("好的", null)
                .show();
    }

    /**
     * mPresenter cached in initData. createFragment and every callback use it, so they rely on
     * initData having run first.
     */
    private PerfectInfoPresenter presenter;

    /**
     * The start step. initOverlay returns it, so it has to be final before super.initData shows
     * the first page.
     */
    private int initialStep = STEP_PHONE;

    @Override
    protected int initOverlay() {
        return initialStep;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        presenter = mPresenter;
        // Fills the @Autowired fields from the intent; every branch below reads them.
        ARouter.getInstance().inject(this);
        // Example: loginType 257 with a non-empty thirdId starts on STEP_BINDING (6), while 262
        // with a thirdId stays on STEP_PROFILE. 260 starts on account login, and any other type,
        // such as 259, starts on the phone step. fillProfile receives the third-party data only
        // when thirdId is non-empty.
        if (loginType == 257
                || loginType == 256
                || loginType == 261
                || loginType == 262) {
            currentStep = STEP_PROFILE;
            if (!TextUtils.isEmpty(thirdId)) {
                if (loginType != 262) {
                    currentStep = STEP_BINDING;
                }
                presenter.fillProfile(platformType, thirdId, city, userPhoto, userNickname, tokenEntity);
            }
        } else if (loginType == 260) {
            currentStep = STEP_ACCOUNT_LOGIN;
            setTitle("账号登录");
        } else {
            setTitle("手机注册");
        }
        // Copied before super.initData, which calls showFragment(initOverlay()), so the chosen
        // start step becomes the root page with no back-stack entry.
        initialStep = currentStep;
        super.initData(bundle);
        // When a fragment resumes, including after a back-stack pop, its "bundle_step" argument
        // becomes currentStep; fragments without that argument leave it unchanged. Passing false
        // limits the callback to this activity's own fragments, not their child fragments.
        fragmentCallback = new com.jess.arms.integration.FragmentLifecycle() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                Bundle args = f.getArguments();
                if (args != null) {
                    int tag = args.getInt("bundle_step", -1);
                    if (tag != -1) {
                        currentStep = tag;
                    }
                }
            }
        };
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallback, false);
    }

    @Override
    public Fragment createFragment(int step, @Nullable Fragment currentFragment) {
        Fragment fragment;
        switch (step) {
            case STEP_CAPTCHA:
                fragment = InputCaptchaFragment.newInstance(currentFragment, presenter.getProfile().mobile);
                break;
            case STEP_PROFILE:
                fragment = InputProfileFragment.newInstance(currentFragment, userPhoto, userNickname, userGender, loginType);
                break;
            case STEP_BINDING:
                fragment = InputBindingFragment.Companion.getOrCreate(currentFragment, loginType);
                break;
            case STEP_ACCOUNT_LOGIN:
                fragment = LoginAccountFragment.FACTORY.newInstance(currentFragment);
                break;
            case STEP_PHONE:
            default:
                fragment = InputPhoneFragment.newInstance(currentFragment, loginType);
                break;
        }
        // Keeps any arguments the factory already set and adds the step, so the resume callback
        // can recover which step a fragment belongs to.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("bundle_step", step);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCities(BaseObserver<List<CityBean>> observer) {
        presenter.loadCities(observer);
    }

    @Override
    public void showProfile(InputProfileFragment.ProfileData profile) {
        // The profile is copied first so the presenter call that follows can use it. For login
        // types not listed, the profile is only copied.
        presenter.copyProfile(profile);
        if (loginType == 256) {
            presenter.saveProfile(profile);
        } else if (loginType == 257 || loginType == 262) {
            presenter.completeRegistration();
        } else if (loginType == 259) {
            presenter.saveCurrentProfile();
        } else if (loginType == 261) {
            presenter.updateProfile(profile);
        }
    }

    @Override
    public void submitInfo(String mobile, String password, String captcha, String invitationCode) {
        // Stores the form fields, then takes the same path as a direct captcha submission, using
        // mobile as the phone.
        presenter.setProfileFields(mobile, password, invitationCode);
        onResult(mobile, captcha);
    }

    @Override
    public void onResult(String phone, String captcha) {
        // Type 259 submits the captcha with flag 1 and other types with flag 0. Only type 257
        // registers, passing the phone and the third-party data.
        if (loginType == 259) {
            presenter.submitGender(captcha, 1);
        } else if (loginType == 257) {
            presenter.register(platformType, thirdId, phone, captcha, userPhoto, userNickname, userGender);
        } else {
            presenter.submitGender(captcha, 0);
        }
    }

    @Override
    public void checkNickname(String nickname, BaseObserver<Boolean> observer) {
        // The nickname is checked through presenter.checkPhone, and the observer receives the
        // result.
        presenter.checkPhone(nickname, observer);
    }

}
