/*
 * Lists actives page by page through the base list presenter and lets the user apply for one.
 * After a successful apply, the list reloads from its first page.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.Active;
import com.xm98.common.contract.ActiveContract;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ActiveListPresenter extends BaseListPresenter<Active, ActiveContract.Model, ActiveContract.View> {
    @Inject
    RxErrorHandler errorHandler3;
    @Inject
    Application application;
    @Inject
    AppManager cache;

    @Inject
    public ActiveListPresenter(ActiveContract.Model model, ActiveContract.View view) {
        super(model, view);
    }

    @Override
    protected Observable<List<Active>> createObservable(int page) {
        // The second argument is always 0 here, so every page request uses the same fixed value
        // beside the page number.
        return mModel.loadActives(page, 0);
    }

    public void applyActive(String activeId) {
        // The observer is built with `false` rather than the view, and failures run an empty
        // handler, so a failed apply leaves the list as it was.
        mModel.sendActive(activeId).subscribe(new BaseObserver<Response>(false) {
            @Override
            public void onNext(Response response) {
                // Reloading page 0 refetches the list from the start, so the applied active shows
                // its new state.
                loadPage(0);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler3 = null;
        this.cache = null;
        this.application = null;
    }
}
