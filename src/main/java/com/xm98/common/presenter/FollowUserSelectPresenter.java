package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.d.f_2;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.contract.SelectUserContract;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@a_2
public class FollowUserSelectPresenter extends BaseListPresenter<SelectUser, SelectUserContract.Model, SelectUserContract.View2> {
    @Inject
    Application application;
    @Inject
    f_2 cache;

    @Inject
    public FollowUserSelectPresenter(SelectUserContract.Model model, SelectUserContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<SelectUser>> createObservable(int page) {
        return mModel.getSelectUsers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cache = null;
        application = null;
    }
}
