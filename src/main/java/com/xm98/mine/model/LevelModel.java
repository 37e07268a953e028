/*
 * Fetches the current user's level for the level centre. getLevelInfo obtains the Retrofit
 * UserService from the repository manager, composes its getLevel call with ResponseTransformer,
 * and returns the Observable for the presenter to subscribe to. onDestroy clears the injected Gson
 * and Application after the base teardown.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.LevelBean;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.LevelContract;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/** Level centre model. */
@ActivityScope
public class LevelModel extends BaseModel implements LevelContract.LevelModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LevelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The current user's level and its progress. */
    @Override
    public Observable<LevelBean> getLevelInfo() {
        // Nothing is sent until someone subscribes, and each subscription makes its own request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLevel().compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and only then are the injected references dropped.
        this.mGson = null;
        this.mApplication = null;
    }
}
