/*
 * Network model for the forgot-password flow: it checks an SMS verification code and then resets
 * the password, both through the LoginService Retrofit interface obtained from the repository
 * manager. Each call's response passes through ResponseTransformer before reaching the caller. The
 * Gson and Application fields are injected after construction and dropped in onDestroy.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.common.model.remote.LoginService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FogotPwdModel extends BaseModel
        implements ForgotPwdContract.ForgotPwdModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FogotPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> requestVerification(String code, String mobile, int type) {
        // The caller's (code, mobile) order is swapped into the service's (mobile, code, type)
        // order.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .validateVerifyCode(mobile, code,type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> resetPassword(String password, String mobile) {
        // The same swap happens here: the method takes (password, mobile) and the service gets
        // (mobile, password).
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .resetPasswordByTel(mobile,password)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
