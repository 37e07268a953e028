/*
 * Loads pages of visitors of a given type through UserService for a fragment-scoped list. Gson and
 * Application are injected after construction and cleared on destroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.Visitors;
import com.xm98.common.model.remote.UserService;
import com.xm98.mine.contract.VisitorContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 访客列表Model
 * ================================================
 */
@FragmentScope
public class VisitorsListModel extends BaseModel implements VisitorContract.VisitorModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VisitorsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Visitors>> fetchVisitors(int type, int page) {
        // The page size is fixed at 30, while type and page come from the caller; the service
        // Observable is returned directly.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVisitors(type, page, 30);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
