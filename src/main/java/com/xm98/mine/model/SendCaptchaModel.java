/*
 * Sends a verification-code request for a mobile number through LoginService. The request carries
 * the Sensors Analytics anonymous id taken from the SDK's shared instance, and the result passes
 * through ResponseTransformer. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.xm98.mine.model;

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

/**
 * ================================================
 * Description: 发送手机验证码Model
 * ================================================
 */
@ActivityScope
public class SendCaptchaModel extends BaseModel implements RequestContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SendCaptchaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> submitRequest(String mobile, int scene) {
        // The anonymous id is read anew on every call rather than stored here; mobile and scene
        // are passed to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendVerifyCode(mobile, scene, SensorsDataAPI.sharedInstance().getAnonymousId()).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
