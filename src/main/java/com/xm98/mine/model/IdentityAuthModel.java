/*
 * Wraps the UserService calls of the identity-auth screen: a real-name check by card number and
 * name, loading the auth info as a string map, and two yes/no queries. Each call passes its stream
 * through ResponseTransformer, and onDestroy releases the injected Gson and Application.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.AccountSecurityContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 身份认证Model数据
 * ================================================
 */
@ActivityScope
public class IdentityAuthModel extends BaseModel implements AccountSecurityContract.AccountSecurityModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public IdentityAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> updateAccountField(String cardNo, String name) {
        // The service takes the name before the card number, the reverse of this method's
        // parameters; keep the swap if either signature changes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).zhimaAuth(name, cardNo)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<LinkedTreeMap<String, String>> fetchSecurityConfig() {
        // The result arrives as a Gson LinkedTreeMap from string keys to string values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAuthInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Boolean> isPasswordSet() {
        // Answers through the hasAuthInfo endpoint and passes its boolean on as the service
        // returns it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasAuthInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> isRealNameVerified() {
        // Backed by checkAuthPassed; its boolean is handed to the caller unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkAuthPassed()
                .compose(new ResponseTransformer<>());
    }
}
