/*
 * Loads the wallet list for the wallet screen with one UserService request piped through
 * ResponseTransformer. Gson and Application are field-injected after construction and set to null
 * in onDestroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.Wallets;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.WalletContract2;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 我的钱包Model
 * ================================================
 */
@ActivityScope
public class MineWalletModel extends BaseModel implements WalletContract2.WalletModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<Wallets>> fetchWallets() {
        // The service argument is fixed at 0, so callers cannot choose it; change it here if
        // another value is needed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWalletList(0).compose(new ResponseTransformer<>());
    }
}
