/*
 * Pages through the voices the user liked. BaseListPresenter asks createObservable for each page
 * number, and the model's getCircleList turns that number into a request. onDestroy clears the
 * injected helpers after the base teardown.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.common.bean.CircleDetail;
import com.xm98.mine.contract.CircleFeedContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Lists the voices the user liked. */
@FragmentScope
public class LoveVoicePresenter extends BaseListPresenter<CircleDetail, CircleFeedContract.CircleFeedModel, CircleFeedContract.CircleFeedView<CircleDetail>> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoveVoicePresenter(CircleFeedContract.CircleFeedModel model, CircleFeedContract.CircleFeedView<CircleDetail> rootView) {
        super(model, rootView);
    }

    /** One page of the voices the user liked. */
    @Override
    protected Observable<List<CircleDetail>> createObservable(int page) {
        // Sex is always 0 here, and the model does not filter on it. The model turns the page into
        // an offset: page 2 with its page size of 20 asks from offset 40.
        return mModel.getCircleList(page, 0);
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
