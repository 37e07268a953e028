/*
 * Shows paged follow lists on top of AbstractFFVActivity, with a per-page count in the title.
 * Launch extras (type and three counts) are injected at the start of initData, and type then picks
 * the opening page. The presenter reports new counts through onPageStateChanged, which stores the
 * count under its type and rewrites the title. setPageTitle maps position 0 to friendCount, 1 to
 * subscribeCount and 2 to fansCount.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.xm98.core.base.BaseListFragment;
import com.xm98.mine.component.DaggerFollowsComponent;
import com.xm98.mine.contract.PageStateContract;
import com.xm98.mine.di.module.FollowsModule;
import com.xm98.mine.presenter.FollowsPresenter;

/**
 * 关注列表
 */

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/user/follows")
public class FollowsActivity extends AbstractFFVActivity<FollowsPresenter> implements PageStateContract.PageStateView {

    /**
     * These type codes are used both in the "type" launch extra and as the first argument of
     * onPageStateChanged.
     */
    public static final int FANS_TYPE = 1;
    public static final int SUBSCRIBE_TYPE = 2;
    public static final int FRIEND_TYPE = 5;


    /**
     * The injector writes these fields directly, so they must stay non-private.
     */
    @Autowired(name = "type")
    int type;
    @Autowired(name = "subscribe_count")
    int subscribeCount;
    @Autowired(name = "fans_count")
    int fansCount;
    @Autowired(name = "friend_count")
    int friendCount;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFollowsComponent
                .builder()
                .appComponent(appComponent)
                .followsModule(new FollowsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void bindFragment(int page, BaseListFragment fragment) {

    }

    @Override
    public void onPageStateChanged(int i, int number) {

        // An unknown type code changes no count, but the title is still rebuilt.
        if (i == FANS_TYPE) {
            fansCount = number;
        } else if (i == SUBSCRIBE_TYPE) {
            subscribeCount = number;
        } else if (i == FRIEND_TYPE) {
            friendCount = number;
        }

        // The title text is looked up in createTitles() at the index returned by initOverlay(),
        // and the same index is passed as the position. For example, with index 2 the title uses
        // fansCount.
        String pageTitle = mPresenter.createTitles()[initOverlay()];

        setPageTitle(initOverlay(), pageTitle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to come before type is read below, or type would still be 0.
        ARouter.getInstance().inject(this);
        super.initData(savedInstanceState);
        menu.setVisibility(View.VISIBLE);
        // Type 2 opens page 1 and type 1 opens page 2; any other value, such as 5, leaves the
        // default page.
        if(type == SUBSCRIBE_TYPE){
            setCurrentPage(1);
        }else if(type == FANS_TYPE){
            setCurrentPage(2);
        }
    }

    @Override
    public void setPageTitle(int position, CharSequence title) {

        String pageTitle = "";
        // Example: position 2, title "Fans" and fansCount 8 give "Fans（8）", with full-width
        // brackets. Positions other than 0 to 2 set an empty title.
        if (position == 0) {
            pageTitle = title + "（" + friendCount + "）";
        } else if (position == 1) {
            pageTitle = title + "（" + subscribeCount + "）";
        } else if (position == 2) {
            pageTitle = title + "（" + fansCount + "）";
        }

        super.setTitle(pageTitle);
    }
}
