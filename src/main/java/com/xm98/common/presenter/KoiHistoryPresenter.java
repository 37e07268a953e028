package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.d.f_2;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@b_2
public class KoiHistoryPresenter extends BaseListPresenter<KoiInfo, KoiContract.Model, KoiContract.View2<KoiInfo>> {

    @Inject
    Application application;
    @Inject
    f_2 cache;

    @Inject
    public KoiHistoryPresenter(KoiContract.Model model, KoiContract.View2<KoiInfo> rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<KoiInfo>> createObservable(int page) {
        return mModel.loadKoiList(
                mRootView.getKoiType(),
                mRootView.hasMore() ? "1" : "2",
                page);
    }

    public void deleteKoi(String sound) {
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
        cache = null;
        application = null;
    }
}
