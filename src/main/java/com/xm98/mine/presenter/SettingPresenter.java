/*
 * Handles two settings actions, a check for a newer version and a logout, each as a model request
 * bound to the view's lifecycle.
 */
package com.xm98.mine.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.VersionBean;
import com.xm98.common.service.AccountService;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.SettingContract;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.SettingModel2, SettingContract.SettingView> {


    @Inject
    public SettingPresenter(SettingContract.SettingModel2 model, SettingContract.SettingView rootView) {
        super(model, rootView);
    }

    /**
     * 请求是否有更新
     */
    public void requestVersion() {
        // Failures are ignored; the view only hears about a version when the request succeeds.
        mModel.fetchVersion().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<VersionBean>() {
            @Override
            public void onNext(VersionBean value) {
                mRootView.showVersion(value);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    public void logout2() {
        // The chat room logout is called before the server logout request is made.
        AccountService.ChatRoomService.logoutChatRoom();
        mModel.logout().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<Response>(mRootView) {
            @Override
            public void onNext(Response response) {
                mRootView.onLogout();
            }

            @Override
            public void onError(int code, String message) {
                // The view is told to log out on error as well, so leaving the account does not
                // depend on the server call succeeding.
                mRootView.onLogout();
            }
        });

    }


}
