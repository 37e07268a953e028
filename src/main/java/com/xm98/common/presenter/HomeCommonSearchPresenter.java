package com.xm98.common.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.b.c.a_2;
import com.jess.arms.d.f_2;
import com.jess.arms.e.j_2;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@a_2
public class HomeCommonSearchPresenter extends BaseListPresenter<HomeCommonSearch, HomeSearchContract.Model, HomeSearchContract.View2> {
    @Inject
    Application application;
    @Inject
    f_2 cache;

    @Inject
    public HomeCommonSearchPresenter(HomeSearchContract.Model model, HomeSearchContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cache = null;
        application = null;
    }

    public boolean firstLoad = true;

    @Override
    protected Observable<List<HomeCommonSearch>> createObservable(int page) {
        if (firstLoad) {
            firstLoad = false;
            mRootView.setSearchMode(false);
            return mModel.getSearchHistory().compose(j_2.a(mRootView));
        }
        mRootView.setSearchMode(true);
        if (TextUtils.isEmpty(mRootView.getKeyword())) {
            ToastHelper.showToast("请输入关键字");
            onDataLoaded(page, null);
            return null;
        } else {
            saveSearchHistory(mRootView.getKeyword());
            return mModel.searchItems(page, mRootView.getKeyword()).compose(j_2.a(mRootView));
        }
    }

    @SuppressLint("CheckResult")
    protected void saveSearchHistory(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        mModel.getHotKeywords().compose(j_2.a(mRootView))
                .subscribe(s -> {
                    s.remove(keyword);
                    s.add(0, keyword);
                    SettingsStore.getInstance().setSearchHistory(JsonUtils2.toJson3(s));
                });
    }

    public void clearSearchHistory(List<HomeCommonSearch> list) {
        SettingsStore.getInstance().setSearchHistory(null);
    }
}
