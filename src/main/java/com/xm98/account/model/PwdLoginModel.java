/*
 * Network model for password login and token-based quick login. Both calls go through LoginService
 * and then LoginTransformer with rememberLogin false, which saves the token and fetches and caches
 * the user. The injected Gson and Application fields are released in onDestroy.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.account.contract.PwdLoginContract;
import com.xm98.common.bean.User;
import com.xm98.common.model.remote.LoginService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PwdLoginModel extends BaseModel
        implements PwdLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PwdLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> loginByPassword(String phone, String password) {
        // PASSWORD_LOGIN means a token that needs binding opens toBindPage(PASSWORD_LOGIN) and the
        // stream emits nothing.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginByPassword(phone, password)
                .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.PASSWORD_LOGIN, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<User> loginByCode(String token) {
        // The single String goes to the quickLogin call; TOKEN_LOGIN is the type handed to
        // toBindPage if binding is needed.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .quickLogin(token)
                .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.TOKEN_LOGIN, false));
    }
}
