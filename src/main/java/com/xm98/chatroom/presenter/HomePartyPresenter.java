/*
 * Loads the home screen's chat room tabs and passes them to the view. On failure the view shows
 * its load-failed state. The injected references are cleared on destroy.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.chatroom.bean.HomeChatRoomTab;
import com.xm98.chatroom.contract.HomeTabContract;
import com.xm98.core.pager.BaseObserver;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePartyPresenter extends BasePresenter<HomeTabContract.Model, HomeTabContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public HomePartyPresenter(HomeTabContract.Model model, HomeTabContract.View rootView) {
        super(model, rootView);
    }

    public void loadTabs() {
        // The request is bound to the view's lifecycle, so the result is dropped once the view is
        // gone.
        mModel.getHomeTabs().compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<List<HomeChatRoomTab>>(mRootView) {
                    @Override
                    public void onNext(List<HomeChatRoomTab> list) {
                        mRootView.showHomeTabs(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Any error code or message leads to the same failed state, and neither
                        // value is shown.
                        mRootView.showLoadFailed();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped only after the base class's teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
