/*
 * Sends two kinds of gift requests for a room through the model. A success makes the view show a
 * count. performOperation passes on the requested count. performSimpleOperation passes a fixed 3
 * and ignores its response body. Errors from either request produce no view update, and the
 * injected references are cleared on destroy.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HostOperatePresenter extends BasePresenter<RoomPayContract.Model, RoomPayContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public HostOperatePresenter(RoomPayContract.Model model, RoomPayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void performOperation(String roomId, String giftId, int count) {
        mModel.requestGiftSend(roomId, giftId, count)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        // The count shown is the one that was requested, not a value read from the
                        // response.
                        mRootView.showGiftResult(count);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public void performSimpleOperation(String roomId, String tabId) {
        // Success here calls the same view method as performOperation but with the constant 3. The
        // tab id only affects the request.
        mModel.requestGiftList(roomId, tabId)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showGiftResult(3);
                    }

                    // Failures are swallowed and the view is not told.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

}
