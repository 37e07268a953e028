/*
 * Fetches a GPSData value from the login service's location endpoint for the guide screen and
 * passes it through ResponseTransformer. The model keeps no copy, so each call to getGpsData
 * builds a new request. Scoped to the activity's component.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.GPSData;
import com.xm98.common.contract.GpsContract;
import com.xm98.common.model.remote.LoginService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GuideModel extends BaseModel implements GpsContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GPSData> getGpsData() {
        // This comes from a server endpoint, not from a device location reading made in this
        // class.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                             .getGpsLocation()
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
