/*
 * Supplies recharge data. fetchRechargeAmounts first loads the wallet of the given money type and
 * stores it on the current user record, then requests the recharge amounts for the same type.
 * fetchWallet loads a wallet on its own. Gson and Application are field-injected and cleared on
 * destroy.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.RechargeAmount;
import com.xm98.common.bean.User;
import com.xm98.common.bean.Wallets;
import com.xm98.common.model.remote.UserService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.RechargeContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description:充值Model数据模型
 * ================================================
 */
@ActivityScope
public class PaymentModel extends BaseModel implements RechargeContract.RechargeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<RechargeAmount>> fetchRechargeAmounts(int moneyType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWallet(moneyType)
                .flatMap(balance -> {
                    User user = CommonHelper.getCurrentUser();
                    user.setWallets(balance);
                    // After its wallets are replaced, the whole user object is written back
                    // through CommonHelper.
                    CommonHelper.saveUserInfo(user);
                    return mRepositoryManager.obtainRetrofitService(UserService.class).getRechargeAmounts(moneyType);
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Wallets> fetchWallet(int walletType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWallet(walletType).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
