/*
 * Gives BaseListPresenter the paged reward detail request for the view's room. The injected
 * references are cleared when the presenter is destroyed.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.bean.RewardDetail;
import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RewardDetailsPresenter extends BaseListPresenter<RewardDetail, RewardDetailContract.Model, RewardDetailContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public RewardDetailsPresenter(RewardDetailContract.Model model, RewardDetailContract.View rootView) {
        super(model, rootView);
    }


    @Override
    protected Observable<List<RewardDetail>> createObservable(int page) {
        // The page number from the base class is passed straight to the model together with the
        // room id the view reports at request time.
        return mModel.getRewardDetails(mRootView.getRoomId(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base class finishes its own teardown.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
