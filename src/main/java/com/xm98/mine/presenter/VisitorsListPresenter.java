/*
 * Pages through visitor records for a fragment. Each page request asks the model for visitors of
 * the type the view reports, and the resulting observable goes back to the base list presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.Visitors;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.mine.contract.VisitorContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class VisitorsListPresenter extends BaseListPresenter<Visitors, VisitorContract.VisitorModel, VisitorContract.VisitorView<Visitors>> {
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public VisitorsListPresenter(VisitorContract.VisitorModel model, VisitorContract.VisitorView<Visitors> rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Visitors>> createObservable(int page) {
        // The type is read from the view on every page load, so changing it affects later pages.
        return mModel.fetchVisitors(mRootView.getType(), page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected fields are cleared after the base teardown.
        this.appManager = null;
        this.application = null;
    }


}
