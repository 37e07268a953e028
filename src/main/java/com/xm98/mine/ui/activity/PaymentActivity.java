/*
 * Diamond recharge screen. The user picks one amount from a two-column grid and a pay method,
 * Alipay or WeChat Pay; once the agreement box is ticked, GotoPayPresenter starts the payment.
 * PaymentPresenter (mPresenter) supplies the amounts through showRechargeAmounts. GotoPayPresenter
 * reports back through the PayView callbacks, reading hasBonus through isPayProcessing and
 * clearing it through resetPayState. The grid's click handler sets selectedAmount, hasBonus and
 * the total; selectPayType sets payType; onClick reads them to choose the request. initData must
 * run ARouter.inject first so paySourceType and roomId are set before any payment call.
 */
package com.xm98.mine.ui.activity;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.common.bean.PayRespBean;
import com.xm98.common.bean.PaySourceType;
import com.xm98.common.bean.PayType;
import com.xm98.common.bean.RechargeAmount;
import com.xm98.common.bean.User;
import com.xm98.common.config.AppConfig;
import com.xm98.common.constant.Choices;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.CoreExtensionsKt;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.contract.PayContract;
import com.xm98.mine.contract.RechargeContract;
import com.xm98.mine.databinding.UserActivityPaymentBinding;
import com.xm98.mine.component.DaggerPaymentComponent;
import com.xm98.mine.di.module.GotoPayModule;
import com.xm98.mine.di.module.PaymentModule;
import com.xm98.mine.presenter.GotoPayPresenter;
import com.xm98.mine.presenter.PaymentPresenter;
import com.xm98.mine.ui.adapter.RechargeAmountAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/user/payment")
public class PaymentActivity extends BaseActivity<UserActivityPaymentBinding, PaymentPresenter>
        implements RechargeContract.RechargeView, PayContract.PayView, View.OnClickListener {
    /**
     * Only assigned here. It is passed to loadRechargeAmounts and to the adapter, so it stays 0
     * throughout.
     */
    @Choices.Marker
    int selectedPosition = 0;
    @Inject
    GotoPayPresenter gotoPayPresenter;
    /**
     * Copied from the chosen amount's isFirstRecharge, returned by isPayProcessing and cleared by
     * resetPayState.
     */
    boolean hasBonus;
    /**
     * Filled from the intent by the generated injector. If the extra is missing it keeps its
     * default of 0.
     */
    @Autowired(name = "paysource_type")
    @PaySourceType.Val
    int paySourceType;
    @Autowired(name = "roomId")
    String roomId;
    private RechargeAmountAdapter amountAdapter;
    /**
     * Starts empty and is the list the adapter is built with; later data arrives through
     * setNewData.
     */
    private ArrayList<RechargeAmount> amounts = new ArrayList<>();
    @PayType.Val
    private int payType;
    /**
     * Null means no amount is chosen, and the pay button then only shows a toast. onPayResult
     * resets it to null.
     */
    private RechargeAmount selectedAmount;
    TextView totalPriceView;
    TextView payWayText;
    TextView typeTitleView;
    ImageView typeIcon;
    TextView countView;
    RecyclerView amountList;
    TextView alipayView;
    TextView wechatPayView;
    CheckBox agreementCheck;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withImmersive(true)
                .withNavigationBarEnabled(false)
                .withBackgroundColor(R.color.transparent)
                .withRightTextColor(R.color.white)
                .withToolbarRightText("明细")
                .withImmersive(true)
                .withTitleTextColor(R.color.white)
                .withBackIconRes(R.mipmap.common_ic_back_arrow_white);
    }

    @Override
    public void showRechargeAmounts(List<RechargeAmount> amounts) {
        // Refreshes the diamond balance before showing the new list, so a reload after payment
        // also updates the count.
        showDiamondPayment(selectedPosition);
        amountAdapter.setNewData(amounts);
        amountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPayResult(PayRespBean bean) {
        // Clearing the selection forces a fresh pick before paying again. The reload then
        // refreshes both the list and the balance through showRechargeAmounts, and the posted
        // event tells any subscribers that a recharge completed.
        selectedAmount = null;
        mPresenter.loadRechargeAmounts(selectedPosition);
        MessageUtils.postEvent("recharge_success");
    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onPaySuccess() {
        ToastHelper.showToast(getString(R.string.payment_fail));
    }

    public void rechargeHelp(View view) {
        RouterManager.getInstance().getMediaNavigator().openWebPage(AppConfig.rechargeDiamondUrl);
    }

    @Override
    public boolean isPayProcessing() {
        // Hands the chosen amount's first-recharge flag to the pay contract.
        return hasBonus;
    }

    @Override
    public void showPayStatus(String status) {
        ToastHelper.showToast(status);
    }

    @Override
    public void resetPayState() {
        hasBonus = false;
    }

    public void showDiamondPayment(@Choices.Marker int position) {

        // Reads balance index 0 of the cached user, the same index the wallet screen uses for
        // diamonds.
        User user = CommonHelper.getCurrentUser();

        typeTitleView.setText(getString(R.string.payment_diamond_type_title));
        typeIcon.setBackgroundResource(R.mipmap.user_ic_payment_diamond);
        countView.setText(getString(R.string.payment_diamond_format, user.getBalance(0)));
    }

    public void showTotalPrice(String total) {
        // Builds the text 总计, an 8dp gap, ¥ at 14sp, a 4dp gap, then the total at 20sp, both in
        // the primary colour. For example, showTotalPrice("0") at start-up shows 总计 ¥ 0.
        int color = CoreExtensionsKt.getContextColor(this, R.color.colorPrimary);
        SpanUtils.with(totalPriceView)
                .append("总计")
                .appendSpace(SizeUtils.dp2px(8))
                .append("¥").setForegroundColor(color).setFontSize(14, true)
                .appendSpace(SizeUtils.dp2px(4)).append(total)
                .setForegroundColor(color).setFontSize(20, true)
                .create();
    }

    // Pay type 2 is Alipay, 3 is WeChat Pay
    public void selectPayType(@PayType.Val int type) {
        // Stored before the icons change because onClick reads payType to choose the request. A
        // value other than 2 or 3 is stored but leaves both icons as they were.
        payType = type;
        Resources res = getResources();
        Drawable selectPayIcon = res.getDrawable(R.mipmap.user_ic_selected_pay);
        Drawable unSelectPayIcon = res.getDrawable(R.mipmap.user_ic_unselected_pay);
        Drawable aliIcon = res.getDrawable(R.mipmap.user_ic_ali_pay);
        Drawable wechatIcon = res.getDrawable(R.mipmap.user_ic_wechat_pay);

        if (type == 2) {
            // Each row keeps its brand icon on the left; only the right-hand selected or
            // unselected mark changes.
            alipayView.setCompoundDrawablesWithIntrinsicBounds(aliIcon, null, selectPayIcon, null);
            wechatPayView.setCompoundDrawablesWithIntrinsicBounds(wechatIcon, null, unSelectPayIcon, null);
        } else if (type == 3) {
            alipayView.setCompoundDrawablesWithIntrinsicBounds(aliIcon, null, unSelectPayIcon, null);
            wechatPayView.setCompoundDrawablesWithIntrinsicBounds(wechatIcon, null, selectPayIcon, null);
        }
    }

    /**
     * Routes the pay-method rows, the toolbar text, the pay button and the agreement link to
     * onClick.
     */
    public void initOverlay() {
        findViewById(R.id.user_tv_payment_alipay).setOnClickListener(this);
        findViewById(R.id.user_tv_payment_wechatpay).setOnClickListener(this);
        findViewById(R.id.base_toolbar_text_right).setOnClickListener(this);
        findViewById(R.id.user_tv_payment_gotopay).setOnClickListener(this);
        findViewById(R.id.user_tv_payment_agreement).setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // One component provides both presenters: PaymentModule backs mPresenter and GotoPayModule
        // backs the injected gotoPayPresenter.
        DaggerPaymentComponent.builder()
                .appComponent(appComponent)
                .gotoPayModule(new GotoPayModule(this))
                .paymentModule(new PaymentModule(this)).build().inject(this);
    }

    @Override
    protected UserActivityPaymentBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return UserActivityPaymentBinding.inflate(layoutInflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first so paySourceType and roomId hold the route values before any payment
        // request uses them.
        ARouter.getInstance().inject(this);
        totalPriceView = binding.userTvPaymentTotalPrice;
        payWayText = binding.userTvPaymentPayway;
        alipayView = binding.userTvPaymentAlipay;
        wechatPayView = binding.userTvPaymentWechatpay;
        amountList = binding.userRcvPaymentPrice;
        typeTitleView = binding.userTvPaymentTypeTitle;
        typeIcon = binding.userIvPaymentTypeIcn;
        countView = binding.userTvPaymentCount;
        agreementCheck = binding.userCbPaymentAgreement;
        showDiamondPayment(selectedPosition);

        initOverlay();
        String payWayStr = getString(R.string.payment_payway);
        // The first four characters are shown bold, followed by a 13dp gap and the text from index
        // 5 onward at 12sp in the tertiary colour. The character at index 4 is dropped, and the
        // string needs at least five characters or substring throws.
        SpanUtils.with(payWayText).append(payWayStr.substring(0, 4)).setBold().appendSpace(SizeUtils.dp2px(13))
                .append(payWayStr.substring(4 + 1)).setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.colorTextTertiary))
                .create();

        amountList.setLayoutManager(new GridLayoutManager(this, 2));
        amountList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With two columns, even positions are the left column and get a 6dp right gap,
                // and odd positions get a 6dp left gap. That leaves 12dp between columns, plus a
                // 12dp gap below every item.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.right = SizeUtils.dp2px(6);
                    outRect.left = 0;
                } else {
                    outRect.left = SizeUtils.dp2px(6);
                    outRect.right = 0;
                }
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });

        amountAdapter = new RechargeAmountAdapter(R.layout.user_recycle_item_payment_price, amounts, selectedPosition);
        amountList.setAdapter(amountAdapter);

        // Only taps on the price view count. The loop clears the first selected item and stops,
        // which keeps at most one item selected as long as each tap goes through here.
        amountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.user_recycle_item_payment_price_tv_price) {
                List<RechargeAmount> temps = amountAdapter.getData();
                for (RechargeAmount r : temps) {
                    if (r.is_select) {
                        r.setSelect(Boolean.FALSE);
                        break;
                    }
                }
                temps.get(position).setSelect(Boolean.TRUE);
                hasBonus = temps.get(position).isFirstRecharge();
                showTotalPrice(temps.get(position).getPrice());
                selectedAmount = temps.get(position);
                amountAdapter.notifyDataSetChanged();
            }
        });

        // Defaults: Alipay is selected, amounts are requested, and the total shows 0 until an
        // amount is picked.
        selectPayType(2);
        mPresenter.loadRechargeAmounts(selectedPosition);

        showTotalPrice("0");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.user_tv_payment_alipay) {
            selectPayType(2);
        } else if (view.getId() == R.id.user_tv_payment_wechatpay) {
            selectPayType(3);
        } else if (view.getId() == R.id.base_toolbar_text_right) {
            RouterManager.getInstance().getWalletNavigator().openBillDetail(0);
        } else if (view.getId() == R.id.user_tv_payment_gotopay) {
            // The agreement check comes before everything else. This early return skips the
            // tracking call at the end of the method, so it tracks the click itself.
            if (!agreementCheck.isChecked()) {
                ToastHelper.showToast("请阅读并同意充值服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (selectedAmount != null) {
                // A payType other than 2 or 3 sends no request.
                if (payType == 2) {
                    payWithAlipay();
                } else if (payType == 3) {
                    payWithWechat();
                }
            } else {
                ToastHelper.showToast(getString(R.string.payment_please_select_recharge_amount));
            }
        } else if (view.getId() == R.id.user_tv_payment_agreement) {
            RouterManager.getInstance().getMediaNavigator().openWebPage(AppConfig.payAgreementUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void payWithAlipay() {
        if (selectedAmount != null) {
            // Sends the chosen amount id, pay type 2, the source type and the room id, which may
            // be null if the intent had none.
            gotoPayPresenter.requestAliPay(selectedAmount.getId(), 2, paySourceType,roomId);
        }
    }

    private void payWithWechat() {
        if (selectedAmount != null) {
            // Same as the Alipay path with pay type 3, except that this activity is also passed to
            // the WeChat request.
            gotoPayPresenter.requestWechatPay(this, selectedAmount.getId(), 3, paySourceType,roomId);
        }
    }
}
