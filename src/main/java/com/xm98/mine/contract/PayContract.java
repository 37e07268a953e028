package com.xm98.mine.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.PayAliInfo;
import com.xm98.common.bean.PayRespBean;
import com.xm98.common.bean.PaySourceType;
import com.xm98.common.bean.PayType;
import com.xm98.common.bean.PayWechatOrder;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 支付页面契约类
 * </pre>
 */
public interface PayContract {

    /**
     * 支付页面
     */
    interface PayView extends IView {

        /**
         * 获取当前Activity
         */
        Activity getActivity();

        void onPaySuccess();

        void onPayFailed();

        /**
         * Gets the full result of the order or status query, alongside the plain success and
         * failure callbacks.
         */
        void onPayResult(PayRespBean payResult2);

        /**
         * Lets the presenter skip a second order or poll while a payment is already running.
         */
        boolean isPayProcessing();

        /**
         * Checked before calling back so that results are not sent to a screen that has closed.
         */
        boolean isActive();

        /** Shows the state Alipay reports while paying. */
        void showPayStatus(String status);

        /** Leaves the paying state, e.g. when WeChat could not be opened. */
        void resetPayState();
    }

    /**
     * 支付相关Model - 下单，获取订单列表，支付结果轮询
     */
    interface PayModel extends IModel {

        /**
         * 生成订单
         *
         * @param userIds    目标用户ID
         * @param payAmount  支付金额
         * @param payType    支付类型
         * @param payEntry   支付入口
         */
        Observable<PayRespBean> createPayOrder(int userIds, @PayType.Val int payType,
                                               @PaySourceType.Val int payEntry, String payAmount);

        /**
         * 微信支付订单
         *
         * @param userIds    目标用户ID
         * @param payAmount  支付金额
         * @param payType    支付类型
         */
        Observable<PayWechatOrder> fetchWechatOrder(int userIds,
                                                    @PayType.Val int payType,
                                                    @PaySourceType.Val int payEntry, String payAmount);

        /**
         * 支付宝支付订单
         *
         * @param userIds    目标用户ID
         * @param payAmount  支付金额
         * @param payType    支付类型
         */
        Observable<PayAliInfo> fetchAliPayInfo(int userIds,
                                               @PayType.Val int payType,
                                               @PaySourceType.Val int payEntry, String payAmount);

        /**
         * 查询充值订单是否成功
         */
        Observable<PayRespBean> queryPayStatus(String orderId);
    }
}
