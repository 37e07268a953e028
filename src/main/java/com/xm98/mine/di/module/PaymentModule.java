/*
 * Dagger module for the payment screen. It keeps the RechargeView passed in and provides it, plus
 * an injected PaymentModel exposed as RechargeModel.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.RechargeContract;
import com.xm98.mine.model.PaymentModel;

import dagger.Module;
import dagger.Provides;

/**
 *
 * 支付
 *
 */
@Module
public class PaymentModule {

    private RechargeContract.RechargeView view;

    public PaymentModule(RechargeContract.RechargeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeContract.RechargeView providePaymentView() {
        return view;
    }

    @ActivityScope
    @Provides
    RechargeContract.RechargeModel providePaymentPresenter(PaymentModel model) {
        // The model is returned unchanged; only its static type becomes RechargeModel.
        return model;
    }

}
