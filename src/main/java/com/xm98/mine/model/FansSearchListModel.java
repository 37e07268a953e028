/*
 * Activity-scoped model that searches a user's subscribe lists by keyword. It extends
 * FollowsListModel and inherits its count, subscribe and friend-list calls. It adds
 * fetchFollowList, which asks searchSubscribes for 30 results per page.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.bean.FollowList;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.FollowContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 用户关注列表的模型
 */
@ActivityScope
public class FansSearchListModel extends FollowsListModel implements FollowContract.FollowModel {

    /**
     * gson2 and application2 are separate from the inherited gson and application; each pair is
     * cleared by its own class's onDestroy.
     */
    @Inject
    Gson gson2;
    @Inject
    Application application2;

    @Inject
    public FansSearchListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<FollowList> fetchFollowList(int subType, String keywords, int page) {
        // The argument order differs from this method's parameters: subType, then page, then the
        // fixed page size 30, with keywords last.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .searchSubscribes(subType, page, 30, keywords)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        // super.onDestroy clears the inherited fields first; this class then clears its own pair.
        super.onDestroy();
        this.gson2 = null;
        this.application2 = null;
    }
}
