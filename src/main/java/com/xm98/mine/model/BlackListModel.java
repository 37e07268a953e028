/*
 * Activity-scoped model that loads the user's blacklist one page at a time for the user list
 * contract. It maps the service result to a List<User> through ResponseTransformer.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.User;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.UserListContract2;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlackListModel extends BaseModel implements UserListContract2.UserListModel {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public BlackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> fetchUsers(int page) {
        // Only page is sent to getBlackList. No limit is passed, so the endpoint decides how many
        // users a page holds.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBlackList(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
