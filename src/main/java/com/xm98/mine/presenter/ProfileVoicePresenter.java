/*
 * Pages through the voice works shown on a profile. BaseListPresenter asks createObservable for
 * each page; it reads the user id from the view and passes it with the page to the model's
 * queryCircleList. onDestroy clears the injected helpers after the base teardown.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.common.bean.CircleDetail;
import com.xm98.mine.contract.CircleDetailContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Lists the voice works of a profile. */
@FragmentScope
public class ProfileVoicePresenter extends BaseListPresenter<CircleDetail, CircleDetailContract.CircleDetailModel, CircleDetailContract.CircleDetailView<CircleDetail>> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ProfileVoicePresenter(CircleDetailContract.CircleDetailModel model, CircleDetailContract.CircleDetailView<CircleDetail> rootView) {
        super(model, rootView);
    }

    /** One page of the voice works of the user shown by the profile. */
    @Override
    protected Observable<List<CircleDetail>> createObservable(int page) {
        // getCircleId is read again for every page, so the view must know the user's id before the
        // first load. The page number is passed unchanged, and the model adds its page size of 20.
        return mModel.queryCircleList(mRootView.getCircleId(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
