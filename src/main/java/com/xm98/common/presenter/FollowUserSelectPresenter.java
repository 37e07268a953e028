/*
 * Feeds a selectable user list through BaseListPresenter: every page request makes the same model
 * call, and onDestroy drops the injected references.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.contract.SelectUserContract;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FollowUserSelectPresenter extends BaseListPresenter<SelectUser, SelectUserContract.Model, SelectUserContract.View> {
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public FollowUserSelectPresenter(SelectUserContract.Model model, SelectUserContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<SelectUser>> createObservable(int page) {
        // The page number is ignored, so page 1 and page 2 both ask the model for the same list.
        return mModel.getSelectUsers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppManager = null;
        mApplication = null;
    }
}
