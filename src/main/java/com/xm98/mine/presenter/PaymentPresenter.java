/*
 * Loads the recharge amounts for a given type and passes the list unchanged to the view, with the
 * request bound to the view's lifecycle. Errors produce no view call.
 */
package com.xm98.mine.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.RechargeAmount;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.RechargeContract;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PaymentPresenter extends BasePresenter<RechargeContract.RechargeModel, RechargeContract.RechargeView> {

    @Inject
    public PaymentPresenter(RechargeContract.RechargeModel model, RechargeContract.RechargeView rootView) {
        super(model, rootView);
    }

    /**
     * Each call issues a new request, and type is forwarded as given to fetchRechargeAmounts.
     */
    public void loadRechargeAmounts(int type) {
        mModel.fetchRechargeAmounts(type)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<List<RechargeAmount>>(this) {
                    @Override
                    public void onNext(List<RechargeAmount> amounts) {
                       mRootView.showRechargeAmounts(amounts);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
