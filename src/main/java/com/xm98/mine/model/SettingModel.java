/*
 * Backs the settings screen with two requests: the newest app version from SystemService, and
 * logout through UserService. Each passes through ResponseTransformer. Gson and Application are
 * injected after construction and set to null in onDestroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.VersionBean;
import com.xm98.common.model.remote.SystemService;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.SettingContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 设置页面Model
 * ================================================
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.SettingModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VersionBean> fetchVersion() {
        // Takes no arguments; the service alone decides which version it reports as newest.
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .getNewestVersion()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> logout() {
        // Only the server call is made here; this model touches no local session state.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .logout()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
