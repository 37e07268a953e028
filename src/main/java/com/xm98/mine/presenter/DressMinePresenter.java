/*
 * Binds the common model and view under activity scope without adding any behaviour of its own.
 */
package com.xm98.mine.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.mine.contract.CommonContract;

import javax.inject.Inject;

@ActivityScope
public class DressMinePresenter extends BasePresenter<CommonContract.CommonModel, CommonContract.CommonView> {

    @Inject
    public DressMinePresenter(CommonContract.CommonModel model, CommonContract.CommonView rootView) {
        super(model, rootView);
    }
}
