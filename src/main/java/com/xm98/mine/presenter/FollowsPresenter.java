/*
 * Supplies the three tabs of the follows screen. Fragments and titles are built as two parallel
 * lists, in the order friends, follows, fans, so index n of one list matches index n of the other.
 */
package com.xm98.mine.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListFragment;
import com.xm98.mine.contract.PageStateContract;
import com.xm98.mine.ui.fragment.FansListFragment;
import com.xm98.mine.ui.fragment.FollowsListFragment;
import com.xm98.mine.ui.fragment.FriendListFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The type Follows presenter.
 */
@ActivityScope
public class FollowsPresenter extends FFVPresenter<PageStateContract.PageStateModel, PageStateContract.PageStateView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;

    @Inject
    public FollowsPresenter(PageStateContract.PageStateModel model, PageStateContract.PageStateView rootView) {
        super(model, rootView);
    }

    @Override
    public ArrayList<BaseListFragment> createFragments() {
        // This order must stay in step with createTitles; a new list is built on each call.
        return new ArrayList<BaseListFragment>() {{
            add(FriendListFragment.isParentVisible());
            add(FollowsListFragment.isParentVisible());
            add(FansListFragment.isParentVisible());
        }};
    }

    @Override
    public String[] createTitles() {
        return new String[]{
                "豚友", "关注", "粉丝"
        };
    }

    @Override
    public void onDestroy() {
        // Besides its own fields, this also clears the application field inherited from
        // FFVPresenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
