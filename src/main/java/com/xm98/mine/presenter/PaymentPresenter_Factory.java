/*
 * Builds a PaymentPresenter from the recharge model and view providers, with no field injection at
 * all. The two constructor arguments are therefore everything the presenter receives from this
 * factory. Each get call resolves both providers and returns a new presenter.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.RechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
    private final Provider<RechargeContract.RechargeModel> modelProvider;
    private final Provider<RechargeContract.RechargeView> viewProvider;

    public PaymentPresenter_Factory(Provider<RechargeContract.RechargeModel> modelProvider, Provider<RechargeContract.RechargeView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static PaymentPresenter_Factory create(Provider<RechargeContract.RechargeModel> modelProvider, Provider<RechargeContract.RechargeView> viewProvider) {
        return new PaymentPresenter_Factory(modelProvider, viewProvider);
    }

    /**
     * Can be used without providers and gives the same result as get for explicitly passed
     * arguments.
     */
    public static PaymentPresenter newInstance(RechargeContract.RechargeModel model, RechargeContract.RechargeView view) {
        return new PaymentPresenter(model, view);
    }

    @Override
    public PaymentPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }
}
