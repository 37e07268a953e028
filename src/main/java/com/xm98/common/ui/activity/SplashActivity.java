package com.xm98.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.contract.SplashContract;
import com.xm98.common.databinding.MainActivitySplashBinding;
import com.xm98.common.di.component.DaggerSplashComponent;
import com.xm98.common.di.provider.SplashModule;
import com.xm98.common.presenter.SplashPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.common.service.UserService;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：启动页（应用入口）</p>
 * 先上报激活、拉取服务端配置、分类和开屏广告，结束后等待 OAID（最多 1 秒）；上次存下的广告由开屏广告页展示，否则由
 * {@link com.xm98.common.service.UserService#logout()} 决定去引导页、登录页还是主页。
 */
public class SplashActivity extends BaseActivity<MainActivitySplashBinding, SplashPresenter> implements SplashContract.View {

    private LaunchAd storedAd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .injectSplashActivity(this);
    }

    @Override
    protected MainActivitySplashBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return MainActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        storedAd = SettingsStore.getInstance().getLaunchAd();
        mPresenter.fetchLaunchAd();
    }

    @Override
    public void onCountdownEnd() {
        mPresenter.initAndWait(this);
    }

    @Override
    public void startNext() {
        // Runs once the OAID wait ends; the splash leaves the back stack behind the next screen.
        if (isFinishing()) return;
        // An ad stored by an earlier launch shows first while this launch's answer, stored over it,
        // has an ad before its end (a dropped ad is stored with none); its page goes on as below. The
        // interface's own logout() picks the next screen (guide, login or home); the account
        // module's user service overrides it with a plain sign-out, so its default body is called.
        LaunchAd ad = storedAd == null ? null : SettingsStore.getInstance().getLaunchAd();
        if (ad != null && ad.getExpiredAt() != null && TimeUtils.string2Millis(ad.getExpiredAt()) > System.currentTimeMillis()) RouterManager.getInstance().getMessageNavigator().openLaunchAd(ad);
        else UserService.DefaultImpls.logout(AccountService.userService);
        finish();
    }
}
