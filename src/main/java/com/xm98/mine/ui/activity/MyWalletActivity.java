/*
 * Shows the current user's three wallet balances and sends taps on the wallet cards, the action
 * buttons and the toolbar text to other wallet screens. initData sets the title, wires every
 * listener, then fills the balances from the user that CommonHelper already holds. onResume asks
 * the presenter to reload the wallets each time the screen becomes visible. onWalletsLoaded is the
 * WalletContract2 view callback for that reload, and initData also calls it directly so the
 * numbers appear at once.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.contract.WalletContract2;
import com.xm98.mine.databinding.UserActivityMyWalletBinding;
import com.xm98.mine.component.DaggerMineWalletComponent;
import com.xm98.mine.di.module.MineWalletModule;
import com.xm98.mine.presenter.MineWalletPresenter;

import org.jetbrains.annotations.NotNull;

@Route(path = "/user/minewallet", name = "我的钱包")
public class MyWalletActivity extends BaseActivity<UserActivityMyWalletBinding, MineWalletPresenter> implements WalletContract2.WalletView, View.OnClickListener {


    @Override
    public ViewConfig getViewConfig() {
        // The right-hand toolbar text becomes the link that onClick sends to the bill-detail
        // screen.
        return super.getViewConfig()
                .withToolbarRightText("明细")
                .withImmersive(true);
    }


    @Override
    public void onWalletsLoaded() {
        // Balances come from the cached user, not from any presenter argument. Indexes 0, 1 and 2
        // fill the diamond, gold and income counts, and all three use the same format string.
        User user = CommonHelper.getCurrentUser();
        binding.userTvMineWalletDiamondCount.setText(getString(R.string.payment_diamond_format, user.getBalance(0)));
        binding.userTvMineWalletGoldCount.setText(getString(R.string.payment_diamond_format, user.getBalance(1)));
        binding.userTvMineWalletIncomeCount.setText(getString(R.string.payment_diamond_format, user.getBalance(2)));
    }

    public void initOverlay() {
        // The listener is set here and again in bindClickListeners; the second call just replaces
        // it with the same listener.
        RadiusTextView rightTv = findViewById(R.id.base_toolbar_text_right);
        rightTv.setOnClickListener(this);
        rightTv.setTextSize(13);
    }

    public void bindClickListeners() {
        findViewById(R.id.user_cl_mineWallet_diamond).setOnClickListener(this);
        findViewById(R.id.base_toolbar_text_right).setOnClickListener(this);
        findViewById(R.id.user_cl_mineWallet_income).setOnClickListener(this);
        findViewById(R.id.user_cl_mineWallet_gold).setOnClickListener(this);

        findViewById(R.id.user_tv_mineWallet_recharge).setOnClickListener(this);
        findViewById(R.id.user_tv_mineWallet_exchange).setOnClickListener(this);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // MineWalletModule gets this activity as its view, and inject fills mPresenter, which
        // onResume uses.
        DaggerMineWalletComponent.builder()
                .appComponent(appComponent)
                .mineWalletModule(new MineWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserActivityMyWalletBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return UserActivityMyWalletBinding.inflate(layoutInflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listeners are bound before onWalletsLoaded, so the balances show over a screen that
        // already responds to taps.
        setTitle("我的钱包");
        initOverlay();
        bindClickListeners();
        onWalletsLoaded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so balances refresh after the user returns from a recharge or
        // exchange screen.
        mPresenter.loadWallets();
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // The diamond card and the recharge button share one target, and so do the income card and
        // the exchange button. The integer arguments are passed through unchanged to the
        // navigator.
        if (view.getId() == R.id.user_cl_mineWallet_diamond
                || view.getId() == R.id.user_tv_mineWallet_recharge) {
            RouterManager.getInstance().getWalletNavigator().openRecharge(0, 1);
        } else if (view.getId() == R.id.base_toolbar_text_right) {
            RouterManager.getInstance().getWalletNavigator().openBillDetail(0);
        } else if (view.getId() == R.id.user_cl_mineWallet_income
                || view.getId() == R.id.user_tv_mineWallet_exchange) {
            RouterManager.getInstance().getWalletNavigator().openExchange(2);
        } else if (view.getId() == R.id.user_cl_mineWallet_gold) {
            RouterManager.getInstance().getWalletNavigator().openExchange(0);
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
