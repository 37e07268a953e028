/*
 * Declares a view that shows a list of RechargeAmount and a model that fetches those amounts and
 * the user's Wallets, each as an Observable.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.RechargeAmount;
import com.xm98.common.bean.Wallets;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 充值金额列表
 * </pre>
 */
public interface RechargeContract {

    interface RechargeView extends IView {

        /**
         * 展示充值列表
         *
         * @param amounts 充值金额
         */
        void showRechargeAmounts(List<RechargeAmount> amounts);

    }

    /**
     * Both methods take the same payEntry int, so one entry value can drive the amount list and
     * the wallet fetch.
     */
    interface RechargeModel extends IModel {

        /**
         * 获取充值列表
         *
         * @param payEntry 入口
         */
        Observable<List<RechargeAmount>> fetchRechargeAmounts(int payEntry);

        /**
         * 获取用户钱包
         */
        Observable<Wallets> fetchWallet(int payEntry);
    }
}
