/*
 * Fetches the user's wallets and writes them into the cached current user before telling the view.
 * Screens that read the stored user therefore see the new wallet list by the time onWalletsLoaded
 * fires. The injected helpers are released in onDestroy.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.User;
import com.xm98.common.bean.Wallets;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.WalletContract2;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MineWalletPresenter extends BasePresenter<WalletContract2.WalletModel,WalletContract2.WalletView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public MineWalletPresenter(WalletContract2.WalletModel model, WalletContract2.WalletView rootView) {
        super(model, rootView);
    }

    public void loadWallets() {
        mModel.fetchWallets()
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<List<Wallets>>(this) {
                    @Override
                    public void onNext(List<Wallets> wallets) {

                        // Order matters here: the user is saved first, so the view can read the
                        // updated wallets from CommonHelper inside onWalletsLoaded. The fetched
                        // list replaces user.wallets entirely rather than being merged into it.
                        User user = CommonHelper.getCurrentUser();
                        user.wallets = wallets;
                        CommonHelper.saveUserInfo(user);
                        mRootView.onWalletsLoaded();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
