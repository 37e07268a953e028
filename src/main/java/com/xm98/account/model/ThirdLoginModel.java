/*
 * Network model for third-party login. It sends the platform callback id to loginThird, opens the
 * bind page for tokens that need binding, sends unregistered accounts to the register page, and
 * passes only registered tokens needing no binding on to LoginTransformer, which saves the token
 * and loads and caches the user.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.common.bean.User;
import com.xm98.common.model.remote.LoginService;
import com.xm98.common.router.RouterManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ThirdLoginModel extends BaseModel
        implements ThirdLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThirdLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> loginWithThirdParty(int sourceType,
                                                String platformCallBackId,
                                                String platform,
                                                String tel,
                                                int region, String pwd) {
        // Whitespace is stripped from the phone number, so "123 456" becomes "123456"; a null
        // number becomes "".
        String telS = tel != null ? tel.replaceAll("\\s", "").trim() : "";

        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginThird(sourceType, platformCallBackId)
                .doOnNext(token -> {
                    // Opens the bind page here; the filter below drops the token, so LoginTransformer
                    // opens no second one.
                    if (token != null && token.isNeedBind()) {
                        RouterManager.getInstance().getAccountNavigator()
                                .toThirdBindPage(LoginTransformer.THIRD_PARTY_LOGIN, sourceType,
                                        platformCallBackId, platform, telS, region,
                                        pwd, token.getToken());
                    }
                })
                .filter(token -> {
                    // This runs after the bind-page step, so an unregistered token that also needs
                    // binding opens both the bind page and the register page.
                    if (!token.isRegistered()) {
                        RouterManager.getInstance().getAccountNavigator()
                                .toRegisterPage(sourceType, platformCallBackId, platform, telS, region, pwd
                                );
                        return false;
                    } else {
                        // Registered tokens pass only when no binding is needed.
                        return !token.isNeedBind();
                    }
                })
                .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.THIRD_PARTY_LOGIN, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
