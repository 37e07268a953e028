/*
 * Network model that asks the server to send a verification code to a mobile number, passing the
 * analytics anonymous id along with the type; it makes the same request as
 * LoginModel.submitRequest. Gson and Application are injected and dropped in onDestroy.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm98.common.contract.RequestContract;
import com.xm98.common.model.remote.LoginService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SendCaptchaModel extends BaseModel
        implements RequestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendCaptchaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> submitRequest(String mobile, int type) {
        // The reply reaches the caller after ResponseTransformer; type is passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .sendVerifyCode(mobile,type, SensorsDataAPI.sharedInstance().getAnonymousId())
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
