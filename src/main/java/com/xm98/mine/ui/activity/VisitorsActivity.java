/*
 * Screen routed at /user/visitors on top of AbstractFFVActivity. Its component setup performs no
 * injection, so initData builds the VisitorsPresenter itself before handing over to the base
 * class.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.core.base.BaseListFragment;
import com.xm98.mine.presenter.VisitorsPresenter;

@Route(path = "/user/visitors")
public class VisitorsActivity extends AbstractFFVActivity {
    public static final int TYPE_VISITORS = 1, TYPE_VISITED = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    protected void bindFragment(int id, BaseListFragment fragment) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter is assigned before super.initData so the presenter already exists during the
        // base class's initData; setupActivityComponent here sets nothing.
        mPresenter = new VisitorsPresenter();
        super.initData(savedInstanceState);
    }

}
