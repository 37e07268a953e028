/*
 * Shows whether QQ and WeChat are bound for the current user, together with the user's phone
 * number, and opens the wallet navigator's account-bind flow when a row is tapped. initData reads
 * the current user from AccountService and fills in the status texts. The click handlers set up in
 * initViews read that stored user at tap time. An EventBus event tagged "update_third_bind" reruns
 * initData so the statuses refresh after a binding changes. The presenter is injected through a
 * Dagger component.
 */
package com.xm98.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.mine.R;
import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.databinding.UserActivityAccountBindBinding;
import com.xm98.mine.component.DaggerAccountBindComponent;
import com.xm98.mine.di.module.AccountBindModule;
import com.xm98.mine.presenter.AccountBindPresenter;

import org.jetbrains.annotations.NotNull;

import org.simple.eventbus.Subscriber;

@Route(path = "/user/account_bind")
public class AccountBindActivity extends BaseActivity<UserActivityAccountBindBinding, AccountBindPresenter> implements SettingContract.SettingBaseView {

    /**
     * Snapshot of the current user taken in initData. The WeChat and QQ handlers read it when
     * tapped, so it must be set before any tap.
     */
    private User user;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    @Override
    protected UserActivityAccountBindBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityAccountBindBinding.inflate(inflater);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAccountBindComponent.builder()
                .appComponent(appComponent)
                .accountBindModule(new AccountBindModule(this))
                .build()
                .inject(this);
    }


    /**
     * Passes the event's bundle to initData, which does not read it; the call only rereads the
     * user and redraws the statuses.
     */
    @Subscriber(tag = "update_third_bind")
    public void updateInfo(Bundle bundle) {
        initData(bundle);
    }


    /**
     * The loading callbacks do nothing, so this screen never shows a loading indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void initViews() {
        binding.userTvAccountBindPhoneBind.setOnClickListener(v -> {
            // The phone row always passes 0 as the second argument, whatever its bind state.
            RouterManager.getInstance().getWalletNavigator().toAccountBind(2, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.userTvAccountBindWechat.setOnClickListener(v -> {
            // The second argument is 0 when WeChat is already bound and 1 when it is not; the QQ
            // row below follows the same rule.
            RouterManager.getInstance().getWalletNavigator().toAccountBind(3, user.isWechatBind() ? 0 : 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.userTvAccountBindQq.setOnClickListener(v -> {
            RouterManager.getInstance().getWalletNavigator().toAccountBind(4, user.isQqBind() ? 0 : 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        // The user is fetched again on every call, so a rerun through updateInfo picks up changes
        // made elsewhere.
        user = AccountService.Companion.getCurrentUser();

        setBindStatus(binding.userTvAccountBindQqStatus, user.isQqBind());
        setBindStatus(binding.userTvAccountBindWechatStatus, user.isWechatBind());
        // The phone row shows the raw phone string instead of a bound or unbound label.
        binding.userTvAccountBindPhoneBindStatus.setText(user.getPhone());
    }

    /**
     * Sets the text to the bind string resource when the flag is true, and to the unbind string
     * otherwise.
     */
    public void setBindStatus(TextView tv, boolean isBind) {
        if (isBind) {
            tv.setText(getString(R.string.bind));
        } else {
            tv.setText(getString(R.string.unbind));
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
}
