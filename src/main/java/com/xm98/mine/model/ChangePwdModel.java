/*
 * Activity-scoped model for the auth contract that sends password calls to the login service.
 * verifyAuth changes a password using a verification code. fetchAuthStatus resets a password by
 * phone number. Both return Observable<Response> through ResponseTransformer.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.model.remote.LoginService;
import com.xm98.common.constant.Levels;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.AuthContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePwdModel extends BaseModel implements AuthContract.AuthModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChangePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Response> verifyAuth(@Levels.Marker int authType, String auth,
                                           String password, String code) {
        // authType is constrained by the Levels.Marker annotation. All four arguments go
        // unchanged, in this order, to modifyPasswordByCode.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).modifyPasswordByCode(authType, auth, password, code)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> fetchAuthStatus(String phoneNumber, String password) {
        // Sends only the phone number and the new password to resetPasswordByTel; this request
        // carries no verification code.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).resetPasswordByTel(phoneNumber, password)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
