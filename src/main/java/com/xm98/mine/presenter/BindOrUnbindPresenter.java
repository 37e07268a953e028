/*
 * Sends account bind and unbind requests through the task-reward model and reports the results to
 * the view. Both calls are tied to the view's lifecycle, so a response that arrives after the view
 * ends is not delivered.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.TaskRewardContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindOrUnbindPresenter extends BasePresenter<TaskRewardContract.TaskRewardModel, TaskRewardContract.TaskRewardView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager cache;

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
        // The account and type go to the model's `claimReward` call. `bindToLifecycle` disposes
        // the subscription with the view, so callbacks never touch a finished screen.
        mModel.claimReward(account, type).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
            @Override
            public void onNext(Response response) {
                // Success notifies the view through `onClaimSuccess`, while a failure shows the
                // server's message text.
                mRootView.onClaimSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.showMessage(msg);
            }
        });
    }

    public void unbindAccount(int type){
        // Only the type is sent, through `fetchTaskRewards`, and the call is bound to the view's
        // lifecycle in the same way as `bindAccount`.
        mModel.fetchTaskRewards(type).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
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
