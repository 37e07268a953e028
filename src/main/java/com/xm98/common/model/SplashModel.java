/*
 * Fetches server configuration and the sensitive-word list from Retrofit services, reports app
 * activation, and hands the launch ad request to a LaunchAdModel it owns. Each network call takes
 * its service from the shared repository manager and is composed with ResponseTransformer before
 * being returned.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.contract.SplashContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.common.model.remote.SystemService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 启动页数据模型层
 */
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    LaunchAdModel launchAdModel;

    @Inject
    public SplashModel(IRepositoryManager appManager) {
        super(appManager);
        // Built with new on the same repository manager rather than through LaunchAdModelFactory,
        // so only the constructor's setup applies to this LaunchAdModel.
        launchAdModel = new LaunchAdModel(appManager);
    }

    @Override
    public Observable<ServerConfig> getServerConfig() {
        return mRepositoryManager.obtainRetrofitService(SystemService.class).getServerConfig().compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<LaunchAd> getLaunchAd() {
        return launchAdModel.getLaunchAd();
    }

    @Override
    public Observable<List<String>> getCategories() {
        return mRepositoryManager.obtainRetrofitService(MediaService.class).getSensitiveWords().compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> reportLaunch(String radio) {
        return mRepositoryManager.obtainRetrofitService(SystemService.class).activateApp(radio).compose(new ResponseTransformer<>());
    }
}
