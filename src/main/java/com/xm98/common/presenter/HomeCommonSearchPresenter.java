/*
 * Drives a search screen in two phases: the first load shows saved search history, and every later
 * load runs a keyword search. Each search stores its keyword at the front of a list saved in
 * SettingsStore as JSON. clearSearchHistory wipes that list.
 */
package com.xm98.common.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeCommonSearchPresenter extends BaseListPresenter<HomeCommonSearch, HomeSearchContract.Model, HomeSearchContract.View> {
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeCommonSearchPresenter(HomeSearchContract.Model model, HomeSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppManager = null;
        mApplication = null;
    }

    /**
     * Read by createObservable: while true, the next load shows history instead of searching, and
     * setting it back to true repeats that.
     */
    public boolean firstLoad = true;

    @Override
    protected Observable<List<HomeCommonSearch>> createObservable(int page) {
        // On the first call, this clears firstLoad, takes the view out of search mode and loads
        // the saved history.
        if (firstLoad) {
            firstLoad = false;
            mRootView.setSearchMode(false);
            return mModel.getSearchHistory().compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        }
        mRootView.setSearchMode(true);
        // An empty keyword shows a toast, reports a null result for this page, and returns no
        // observable.
        if (TextUtils.isEmpty(mRootView.getKeyword())) {
            ToastHelper.showToast("请输入关键字");
            onDataLoaded(page, null);
            return null;
        } else {
            // History is saved asynchronously while the search observable is returned; the two are
            // not ordered.
            saveSearchHistory(mRootView.getKeyword());
            return mModel.searchItems(page, mRootView.getKeyword()).compose(RxLifecycleUtils.bindToLifecycle(mRootView));
        }
    }

    @SuppressLint("CheckResult")
    protected void saveSearchHistory(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        // Takes the list from getHotKeywords, moves the keyword to the front and saves it:
        // ["b","a"] with "a" becomes ["a","b"]. remove drops only the first match.
        mModel.getHotKeywords().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(s -> {
                    s.remove(keyword);
                    s.add(0, keyword);
                    SettingsStore.getInstance().setSearchHistory(JsonUtils2.toJson(s));
                });
    }

    public void clearSearchHistory(List<HomeCommonSearch> list) {
        // Clears the stored history by setting it to null.
        SettingsStore.getInstance().setSearchHistory(null);
    }
}
