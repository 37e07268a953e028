/*
 * Pages koi records for a fragment using the view's koi type and hasMore flag; deleteKoi runs a
 * status check and updates the view from its result.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class KoiHistoryPresenter extends BaseListPresenter<KoiInfo, KoiContract.Model, KoiContract.View<KoiInfo>> {

    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public KoiHistoryPresenter(KoiContract.Model model, KoiContract.View<KoiInfo> rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<KoiInfo>> createObservable(int page) {
        // The second argument is "1" when hasMore() is true, else "2": hasMore false with page 3
        // gives (type, "2", 3).
        return mModel.loadKoiList(
                mRootView.getKoiType(),
                mRootView.hasMore() ? "1" : "2",
                page);
    }

    public void deleteKoi(String sound) {
        // Any emitted Boolean, true or false, makes the view show its empty state; a failure shows
        // its message as a toast.
        mModel.checkKoiStatus(sound)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean bool) {
                        mRootView.showEmptyView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references on destroy.
        mAppManager = null;
        mApplication = null;
    }
}
