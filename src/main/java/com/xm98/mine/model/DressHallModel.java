/*
 * Activity-scoped model behind the dress shop contract. Each method wraps one user service
 * endpoint and passes its result through ResponseTransformer: the coin balance, activating a
 * decoration for a number of days, activating a chatroom decoration, loading hall info and the
 * dressUp call. It holds no injected fields, so onDestroy only defers to BaseModel.
 */
package com.xm98.mine.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.DressHallInfo;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.DressShopContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Dress shop model
 */
@ActivityScope
public class DressHallModel extends BaseModel implements DressShopContract.DressShopModel {


    @Inject
    public DressHallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fixed argument 0 is the only input to getMessageRemain; the Integer emitted after the
     * transformer is returned as the balance.
     */
    @Override
    public Observable<Integer> fetchGoldCount() {
        //查询金币余额
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessageRemain(0)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Dress> buyDress(String id, int type, Integer day) {
        // Sends id, type and day to activateDecoration. Because day is a boxed Integer, a null
        // from the caller is passed through as is.
        return mRepositoryManager.obtainRetrofitService(UserService.class).activateDecoration(id, type, day)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Dress> renewDress(String id, int type, Integer day) {
        // Takes the same three arguments as buyDress, but sends them to
        // activateChatroomDecoration; the two methods differ only in the endpoint they call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).activateChatroomDecoration(id, type, day)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<DressHallInfo> fetchDressHallInfo() {
        // Takes no arguments; the hall info comes from getDecorationRemain.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDecorationRemain()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> createDressOrder(String id, int type) {
        // Calls dressUp with id and type and emits the String the endpoint returns.
        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(id, type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
