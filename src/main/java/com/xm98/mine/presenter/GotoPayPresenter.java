/*
 * Handles top-up payment for the pay screen. requestAliPay gets an order string from the model and
 * opens the Alipay flow through PayManager. requestWechatPay gets an order, keeps it in
 * wechatOrder and opens its web URL; an event-bus message on return then triggers the status check
 * for that order. queryPayResult asks the server for the order status and, on a paid result,
 * copies the three balances into the cached user. Failures along the way are sent to the tracker
 * through reportPayEvent.
 */
package com.xm98.mine.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.PayAliInfo;
import com.xm98.common.bean.PayRespBean;
import com.xm98.common.bean.PaySourceType;
import com.xm98.common.bean.PayType;
import com.xm98.common.bean.PayWechatOrder;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.contract.PayContract;
import com.xm98.mine.pay.PayManager;
import com.xm98.mine.pay.WechatPayUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class GotoPayPresenter extends BasePresenter<PayContract.PayModel, PayContract.PayView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * The last WeChat order that was opened; it is the only link between requestWechatPay and the
     * later event-bus callback, and it is overwritten each time an order is opened.
     */
    private PayWechatOrder wechatOrder;

    /**
     * @param model the model
     * @param view  the view
     */
    @Inject
    public GotoPayPresenter(PayContract.PayModel model, PayContract.PayView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * On wechat pay activity result.
     *
     * @param payResult the pay result
     */
    @Subscriber(tag = "code_wechat_pay")
    public void onWechatPayActivityResult(String payResult) {
        // The event payload is ignored: the status is checked with the server, and only when this
        // presenter has opened an order.
        if (null != wechatOrder) {
            queryPayResult(wechatOrder.ordern_sn);
        }
    }

    /**
     * Alipay
     *
     * @param orderString the order string
     * @param orderSn     the order sn 订单号
     */
    public void showPayDialog(final String orderString, String orderSn) {
        // Success from PayManager leads to a server-side status check rather than ending the flow,
        // and every status string passed to onStatus is both shown and sent to the tracker.
        PayManager payManager = new PayManager(mRootView.getActivity(), new PayManager.PayListener() {
            @Override
            public void onSuccess() {
                queryPayResult(orderSn);
            }

            @Override
            public void onStatus(String status) {
                mRootView.showPayStatus(status);
                reportPayEvent(orderSn, status);
            }
        });
        payManager.pay2(orderString);
    }

    /**
     * Query pay result.
     *
     * @param orderSn the order sn
     */
    public void queryPayResult(String orderSn) {
        // The request is skipped once the view is inactive, so no result is delivered to an
        // inactive screen.
        if (!mRootView.isActive()) {
            return;
        }
        mModel.queryPayStatus(orderSn).subscribe(new BaseObserver<PayRespBean>(this, mRootView) {
            @Override
            public void onNext(PayRespBean payRespBean) {
                if (payRespBean.isPaySuccess()) {
                    ToastHelper.showToast(mRootView.getActivity().getString(R.string.payment_success));
                    User user = CommonHelper.getCurrentUser();
                    // Balance slots: 2 takes the color balance, 0 the diamond balance and 1 the
                    // gold balance; the user is saved before the view receives the result.
                    user.setBalance(2, payRespBean.getColorBalance());
                    user.setBalance(0, payRespBean.getDiamondBalance());
                    user.setBalance(1, payRespBean.getGoldBalance());
                    CommonHelper.saveUserInfo(user);
                    mRootView.onPayResult(payRespBean);
                    if (mRootView.isPayProcessing()) {
                        mRootView.onPayFailed();
                    }
                } else {
                    mRootView.onPaySuccess();
                }
            }

            @Override
            public void onFailure(int code, String reason) {

            }
        });
    }

    /**
     * Pay by ali.
     *
     * @param goodsId    the goods id
     * @param payType    the pay type
     * @param sourceType the source type
     * @param playId     the play id
     */
    public void requestAliPay(int goodsId, @PayType.Val int payType, @PaySourceType.Val int sourceType, String playId) {
        // A fetched order has its string and number passed straight to the payment dialog; a
        // failed fetch is only tracked, with an empty order number.
        mModel.fetchAliPayInfo(goodsId, payType, sourceType, playId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<PayAliInfo>(this, mRootView) {
                    @Override
                    public void onNext(PayAliInfo aliInfo) {
                        showPayDialog(aliInfo.order_string, aliInfo.ordern_sn);
                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        reportPayEvent("", "接口调用失败");
                    }
                });
    }

    /**
     * Pay by wechat.
     *
     * @param activity   the activity
     * @param goodsId    the goods id
     * @param payType    the pay type
     * @param sourceType the source type
     * @param playId     the play id
     */
    public void requestWechatPay(final Activity activity, int goodsId, @PayType.Val int payType, @PaySourceType.Val int sourceType, String playId) {
        mModel.fetchWechatOrder(goodsId, payType, sourceType, playId)
                .subscribe(new BaseObserver<PayWechatOrder>(this, mRootView) {
                    @Override
                    public void onNext(PayWechatOrder order) {
                        // The WeChat install check comes first: when it fails, the order is not
                        // kept, the failure is tracked with the order number (empty for a null
                        // order) and the pay state is reset; when it passes, a null order does
                        // nothing.
                        if (WechatPayUtils.isWechatInstalled(activity)) {
                            if (null != order) {
                                wechatOrder = order;
                                RouterManager.getInstance().getWalletNavigator().openUrl(wechatOrder.mweb_url);
                            }
                        } else {
                            reportPayEvent((null == order) ? "" : order.ordern_sn, "微信唤醒失败");
                            ToastHelper.showToast("未安装微信");
                            mRootView.resetPayState();
                        }
                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        // A failed order fetch is tracked without an order number, and the pay
                        // state is reset so the user can try again.
                        reportPayEvent("", "接口调用失败");
                        mRootView.resetPayState();
                    }
                });
    }

    /**
     * Report pay failure.
     *
     * @param orderSn the order sn
     * @param message the message
     */
    public void reportPayEvent(String orderSn, String message) {
        // Every failure is tracked under the same fixed scene label; orderSn is empty whenever no
        // order was obtained.
        SensorsEventTracker.getInstance().trackPayFailure(orderSn, "充值支付", message);
    }
}
