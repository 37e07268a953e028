/*
 * Shows the launch ad passed in the intent and counts down before moving on; with no ad or no
 * image it moves on at once. Every exit goes through startNext: the timer ending, a skip, or a tap
 * on an image that has a link. startNext cancels the timer, runs the user service's default logout
 * body to choose the next screen, and finishes. After a tap, the stored ad's link is also opened
 * as a web page.
 */
package com.xm98.common.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.contract.LaunchAdContract;
import com.xm98.common.databinding.MainActivityLaunchAdBinding;
import com.xm98.common.di.component.DaggerLaunchAdComponent;
import com.xm98.common.di.provider.LaunchAdModule;
import com.xm98.common.presenter.LaunchAdPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.common.service.UserService;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：开屏广告</p>
 * 展示广告图并倒计时 {@link #COUNTDOWN_SECONDS} 秒，可跳过；点图片打开广告链接。结束后和启动页一样由
 * {@link com.xm98.common.service.UserService#logout()} 决定下一页。
 */
@Route(path = "/common/launch_ad", extras = 8738)
public class LaunchAdActivity extends BaseActivity<MainActivityLaunchAdBinding, LaunchAdPresenter> implements LaunchAdContract.View {

    /**
     * Intent extra key under which the Parcelable LaunchAd arrives.
     */
    public static final String KEY_LAUNCH_AD = "launch_ad";
    private static final int COUNTDOWN_SECONDS = 3;

    /**
     * Stays null unless an ad with an image is shown; cancelled in startNext and onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLaunchAdComponent.builder()
                .appComponent(appComponent)
                .launchAdModule(new LaunchAdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected MainActivityLaunchAdBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return MainActivityLaunchAdBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LaunchAd ad = getIntent().getParcelableExtra(KEY_LAUNCH_AD);
        // Skips the ad straight away, and no timer is created on this path.
        if (ad == null || TextUtils.isEmpty(ad.getImage())) {
            startNext();
            return;
        }
        ImageLoader.loadImage2(binding.launchAdIvImage, ad.getImage());
        // The parcelled ad carries only LaunchAd's own fields: its link is read from the ad as stored.
        LaunchAd stored = SettingsStore.getInstance().getLaunchAd();
        // Read once here; the click handler keeps this value even if the stored ad changes later.
        String link = stored == null ? null : stored.getRedirectUrl();
        binding.launchAdIvImage.setOnClickListener(v -> {
            // Without a link, a tap does nothing and the countdown carries on.
            if (TextUtils.isEmpty(link)) return;
            // startNext runs before the web page is opened.
            startNext();
            RouterManager.getInstance().getMediaNavigator().openWebWithTitle(link, ad.getTitle());
        });
        binding.launchAdTvJump.setOnClickListener(v -> startNext());
        timer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 2,400 ms left shows 3, and 1,001 ms shows 2.
                binding.launchAdTvJump.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                startNext();
            }
        }.start();
    }

    private void startNext() {
        // Once the activity is finishing, later calls return here, so a tap that races the timer
        // does not run logout a second time.
        if (isFinishing()) return;
        // Stops the countdown so that onFinish cannot call back in after a skip or tap.
        if (timer != null) timer.cancel();
        // The interface's own logout() picks the next screen (guide, login or home); the account
        // module's user service overrides it with a plain sign-out, so its default body is called.
        UserService.DefaultImpls.logout(AccountService.userService);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer if the activity is destroyed before the countdown ends, so onFinish does
        // not fire afterwards.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
