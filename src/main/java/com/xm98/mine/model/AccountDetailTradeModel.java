/*
 * Fragment-scoped model that fetches pages of wallet detail records from the user service. Each
 * request goes through the repository manager's Retrofit service and is composed with
 * ResponseTransformer, which yields the typed list stream. The injected Gson and Application are
 * cleared on destroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.WalletDetail;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.WalletDetailContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Wallet Detail Model
 */
@FragmentScope
public class AccountDetailTradeModel extends BaseModel implements WalletDetailContract.WalletDetailModel {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public AccountDetailTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<WalletDetail>> fetchWalletDetails(int offset, int limit) {
        // offset and limit pass unchanged to getWalletDetails. The compose step with
        // ResponseTransformer turns the service result into the Observable of List<WalletDetail>
        // that the contract expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWalletDetails(offset, limit)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
