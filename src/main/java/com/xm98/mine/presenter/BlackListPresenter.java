/*
 * Pages the blocked-user list for an activity. The base list presenter asks for each page and this
 * class forwards the page number to the model, then releases its injected references on destroy.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.mine.contract.UserListContract2;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlackListPresenter extends BaseListPresenter<User, UserListContract2.UserListModel, UserListContract2.UserListView<User>> {
    @Inject
    Application application;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager cache;

    @Inject
    public BlackListPresenter(UserListContract2.UserListModel model, UserListContract2.UserListView<User> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        // The page number is passed as-is, with no filter or page size added here.
        return mModel.fetchUsers(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base teardown so none outlive the activity.
        this.cache = null;
        this.appManager = null;
        this.application = null;
    }
}
