/*
 * Feeds a paged user list for a search screen: the base list presenter calls createObservable with
 * a page number and subscribes to the stream it returns.
 */
package com.xm98.common.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.common.bean.User;
import com.xm98.common.contract.UserListContract;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchPresenter extends BaseListPresenter<User, UserListContract.Model, UserListContract.View<User>> {
    @Inject
    public SearchPresenter(UserListContract.Model model, UserListContract.View<User> rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<User>> createObservable(int pageNum) {
        // When the view reports empty, pages of 30 users are loaded without looking at the
        // keyword.
        boolean empty = mRootView.isEmpty();
        if (empty) {
            return mModel.loadUsersPage(pageNum, 30);
        }

        // With a blank keyword no query is built: the view is told loading finished, requestData
        // is called with a null second argument, and null is returned instead of a stream.
        if (TextUtils.isEmpty(mRootView.getKeyword())) {
            mRootView.onLoadComplete();
            requestData(pageNum, null);
            return null;
        }
        return (mModel.loadUsers(pageNum, mRootView.getKeyword()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
