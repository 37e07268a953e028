/*
 * Fetches the user's activity list page by page and marks one activity as read, both through the
 * user Retrofit service that the repository manager supplies. Each method builds a new Observable
 * per call, and the result passes through ResponseTransformer before the presenter sees it.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.Active;
import com.xm98.common.contract.ActiveContract;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ActiveListModel extends BaseModel implements ActiveContract.Model {
    /**
     * The injector fills this after the constructor runs. onDestroy sets it back to null, so
     * nothing in this model may read it after destruction.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ActiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> sendActive(String id) {
        // The id is sent unchanged to the service's readActivity call.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                             .readActivity(id)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Active>> loadActives(int size, int page) {
        // The service takes the page before the size, so the arguments are swapped relative to
        // this method: loadActives(20, 3) requests page 3 with size 20.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                             .getActivities(page,size)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
