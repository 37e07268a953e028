/*
 * Supplies the friend list for a user-picker screen. It makes one call to the user service's
 * friend endpoint, passes the result through ResponseTransformer and emits it as SelectUser items.
 * The injected Gson and Application are released in onDestroy.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.contract.SelectUserContract;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FriendListSelectModel extends BaseModel implements SelectUserContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FriendListSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<SelectUser>> getSelectUsers() {
        // This call takes no paging or filter arguments, so whatever the endpoint returns is
        // emitted as one list.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                             .getFriendList()
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
