/*
 * Loads the user's level for the level centre view. requestLevel subscribes to the model's
 * getLevelInfo, bound to the view's lifecycle, and hands the bean to showLevel. Only onNext is
 * overridden, so failures go to the handling of BaseObserver, which is built with the root view.
 * onDestroy clears the injected helpers after the base teardown.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.common.bean.LevelBean;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.LevelContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the user's level for the level centre.
 */
@ActivityScope
public class LevelPresenter extends BasePresenter<LevelContract.LevelModel2, LevelContract.LevelView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LevelPresenter(LevelContract.LevelModel2 model, LevelContract.LevelView rootView) {
        super(model, rootView);
    }

    public void requestLevel() {
        // The lifecycle binding ends the subscription when the view goes away, so showLevel is not
        // called on a finished screen.
        mModel.getLevelInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<LevelBean>(mRootView) {
                    @Override
                    public void onNext(LevelBean levelBean) {
                        // Each call makes a fresh request and shows whatever level arrives last.
                        mRootView.showLevel(levelBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
