/*
 * Entry login screen. It shows a looping pager of guide images, links to the agreement and privacy
 * pages, a phone button that starts one-key login, and WeChat and QQ buttons that start
 * third-party authorization. The DI component injects the password-login presenter and a separate
 * ThirdLoginPresenter, each module bound to this activity as its view. Pressing Back exits the
 * whole app rather than only closing this screen.
 */
package com.xm98.account.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.account.R;
import com.xm98.account.contract.PwdLoginContract;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.databinding.AccountActivityPwdLoginBinding;
import com.xm98.account.component.DaggerLoginComponent;
import com.xm98.account.di.module.PwdLoginModule;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.di.module.ValidateParamsModule;
import com.xm98.account.presenter.PwdLoginPresenter;
import com.xm98.account.presenter.ThirdLoginPresenter;
import com.xm98.account.f.imagepager.ImagePagerAdapter;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.ViewClickKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/account/login", extras = 8738)
public class LoginActivity extends BaseActivity<AccountActivityPwdLoginBinding, PwdLoginPresenter> implements PwdLoginContract.PwdLoginView, ValidateParamsContract.ValidateParamsView, ThirdLoginContract.ThirdLoginView {

    /**
     * Injected by the component built in setupActivityComponent; only onThirdClick uses it.
     */
    @Inject
    ThirdLoginPresenter thirdLoginPresenter;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the app is exited as well, so Back never returns to an
        // earlier screen.
        AppUtils.exitApp();
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withDarkStatusBar(false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 微信
        binding.userIvWechat.setOnClickListener(this::onThirdClick);
        // Both icons share one handler, which tells them apart by view id.
        binding.userIvQq.setOnClickListener(this::onThirdClick);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerLoginComponent.builder().appComponent(component)
                .pwdLoginModule(new PwdLoginModule(this))
                .validateParamsModule(new ValidateParamsModule(this))
                .thirdLoginModule(new ThirdLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected AccountActivityPwdLoginBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return AccountActivityPwdLoginBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        getWindow().setNavigationBarColor(this.getResources().getColor(R.color.color_f6f7f9));
        // Each protocol link opens its page through the account navigator, then reports the click
        // to the analytics helper.
        findViewById(R.id.user_tv_protocol1).setOnClickListener(view -> {
            RouterManager.getInstance().getAccountNavigator().toUserAgreement();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.user_tv_protocol2).setOnClickListener(view -> {
            RouterManager.getInstance().getAccountNavigator().toPrivacyPolicy();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        viewPager = binding.userUvpGuidePhoto;

        // 设置资源
        List<Integer> images = new ArrayList<Integer>();
        images.add(R.mipmap.account_ic_guide1);
        images.add(R.mipmap.account_ic_guide2);
        images.add(R.mipmap.account_ic_guide3);

        adapter = new UltraViewPagerAdapter(new ImagePagerAdapter(this, images));
        viewPager.setAdapter(adapter);
        // The pager starts in the middle of its virtual range so the user can swipe both ways at
        // once. With 3 images, currentItem is 3 * 50 = 150. The > 0 check skips the jump when the
        // adapter reports no real pages.
        int currentItem = adapter.getRealCount() * 50;
        if (currentItem > 0) {
            viewPager.setCurrentItem(currentItem, false);
        }
        viewPager.refresh();
        // Infinite-loop settings: ratio 50, auto-scroll every 2500 ms, with looping turned on
        // after the adapter is set and refreshed.
        viewPager.setInfiniteRatio(50);
        viewPager.setAutoScroll(2500);
        viewPager.setInfiniteLoop(true);
        // setSingleClick takes a Kotlin function, so the Java lambda has to return a value and
        // returns null. The presenter receives this activity to start one-key login.
        ViewClickKt.setSingleClick((TextView) findViewById(R.id.user_iv_phone), view -> {
            mPresenter.openOneKeyLogin(this);
            return null;
        });
    }

    /**
     * The pager and its wrapping adapter, both assigned in initData.
     */
    UltraViewPager viewPager;
    UltraViewPagerAdapter adapter;

    /**
     * 处理第三方点击
     *
     * @param view 点击的视图
     */
    public void onThirdClick(View view) {
        // Any id other than the WeChat icon is treated as QQ, both for the tracked event name and
        // for the platform passed to authorize.
        SensorsEventTracker.getInstance().trackEvent(view.getId() == R.id.user_iv_wechat ? "clickSignwx" : "clickSignqq");
        thirdLoginPresenter.authorize(view.getId() == R.id.user_iv_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ);
    }

}
