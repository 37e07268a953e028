/*
 * Loads headdress categories from the model and hands them to the fragment's view. The request is
 * bound to the view's lifecycle, so a response that arrives after the view is gone is dropped. Any
 * failure reaches the view as a message. getCategoryNames is a pure helper that turns a category
 * list into an array of tab titles in the same order.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.HeadDressCategories;
import com.xm98.core.pager.BaseObserver;
import com.xm98.mine.contract.HeadDressCategoryContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HeadDressTabPresenter extends BasePresenter<HeadDressCategoryContract.HeadDressCategoryModel,HeadDressCategoryContract.HeadDressCategoryView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public HeadDressTabPresenter(HeadDressCategoryContract.HeadDressCategoryModel model, HeadDressCategoryContract.HeadDressCategoryView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request; a second call does not reuse the first one.
     */
    public void loadCategories() {
        mModel.fetchCategories()
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<List<HeadDressCategories>>(mRootView) {
                    @Override
                    public void onNext(List<HeadDressCategories> categories) {
                        mRootView.showCategories(categories);
                    }

                    // Failures are passed to the view, so it is told the categories failed
                    // to load.
                    @Override
                    public void onError(int code, String msg) {
                        mRootView.showMessage(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These injected references are cleared only after super.onDestroy, so they can be
        // collected along with the fragment. Any later use of them would hit null.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Output index i holds the name of category i, so categories A, B give ["A", "B"]. An empty
     * list gives an empty array, and a null list throws NullPointerException.
     */
    public String[] getCategoryNames(List<HeadDressCategories> headDressCategories) {
        String[] names = new String[headDressCategories.size()];
        for (int i = 0; i < headDressCategories.size(); i++) {
            names[i] = headDressCategories.get(i).getName();
        }
        return names;
    }
}
