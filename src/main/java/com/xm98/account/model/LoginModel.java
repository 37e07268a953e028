/*
 * Network model for SMS-code login: it requests a verification code, logs in with the code, and
 * loads the signed-in user's home data. Login responses go through LoginTransformer, which stores
 * the token and then calls getUser on a fresh LoginModel to fetch the user. getUser also saves
 * user info as each response arrives.
 */
package com.xm98.account.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm98.common.bean.User;
import com.xm98.common.contract.UserContract;
import com.xm98.common.model.remote.LoginService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements UserContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> getUserWithParams(String mobile, String code) {
        // rememberLogin is false, so the message LoginTransformer sends after caching the user
        // carries false; a token that needs binding opens toBindPage(SMS_LOGIN) and no user is
        // emitted.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginByCode(mobile, code)
                .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.SMS_LOGIN, false));
    }

    @Override
    public Observable<Response> submitRequest(String mobile, int type) {
        // The analytics anonymous id is sent along with the mobile and type.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .sendVerifyCode(mobile, type, SensorsDataAPI.sharedInstance().getAnonymousId())
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<User> getUser() {
        // saveUserInfo runs before ResponseTransformer, so it receives each service element before
        // that transformer processes it.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getUserHome()
                .doOnNext(CommonHelper::saveUserInfo)
                .compose(new ResponseTransformer<>());

    }

}
