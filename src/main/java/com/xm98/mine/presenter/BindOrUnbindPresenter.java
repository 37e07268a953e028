package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.d.f_2;
import com.jess.arms.e.j_2;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.TaskRewardContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@a_2
public class BindOrUnbindPresenter extends BasePresenter<TaskRewardContract.TaskRewardModel, TaskRewardContract.TaskRewardView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    f_2 cache;

    @Inject
    public BindOrUnbindPresenter(TaskRewardContract.TaskRewardModel model, TaskRewardContract.TaskRewardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.application = null;
    }

    public void bindAccount(String account, int type){
        // The composed transformer ties the request to the view, and the observer gets the view so
        // errors reach it.
        mModel.claimReward(account, type).compose(j_2.a(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
            @Override
            public void onNext(Response response) {
                mRootView.onClaimSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server message is passed straight to the view.
                mRootView.c(msg);
            }
        });
    }

    public void unbindAccount(int type){
        // Unbinding reports the result through the view's claim callbacks: success goes to
        // onClaimFailure and failure to onLoadSuccess, so the view must read them that way.
        mModel.fetchTaskRewards(type).compose(j_2.a(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
            @Override
            public void onNext(Response response) {
                mRootView.onClaimFailure();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.onLoadSuccess();
            }
        });
    }
}
