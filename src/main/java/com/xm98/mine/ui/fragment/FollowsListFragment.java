/*
 * Shows the users the current user follows, with a search box placed above the list. The search
 * box opens a separate search screen for this list type. After the first data arrives, each later
 * onResume reloads the first page, so returning from another screen refreshes the list. The
 * presenter is injected through Dagger and gets this fragment as its profile view.
 */
package com.xm98.mine.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.mine.R;
import com.xm98.mine.contract.ProfileContract;
import com.xm98.mine.component.DaggerFollowsListComponent;
import com.xm98.mine.di.module.FollowsListModule;
import com.xm98.mine.presenter.FollowsListPresenter;
import com.xm98.mine.ui.adapter.FollowsListAdapter;
import com.xm98.mine.widget.NickSearchEditView;

import java.util.List;

/**
 * 关注
 */
public class FollowsListFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, User, FollowsListPresenter> implements ProfileContract.ProfileView<User> {


    /**
     * Factory that returns a new follows list.
     */
    public static FollowsListFragment isParentVisible() {
        return new FollowsListFragment();
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void showCount(int count) {

    }


    @Override
    public int getType() {
        // Type 2 identifies this list. It is also sent to openSearch, so the search screen knows
        // what to search.
        return 2;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module holding this fragment, then
        // injects the presenter.
        DaggerFollowsListComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new FollowsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(@Nullable List<User> data, boolean firstBatch) {
        super.showData(data, firstBatch);
        // Set after the first delivery of data, so onResume reloads only on later resumes and the
        // first resume does not trigger a second load.
        firstLoad2 = false;
    }

    private boolean firstLoad2 = true;

    private NickSearchEditView searchView;

    @Override
    public void begin() {
        // The null check makes sure the search header is created and added only once, even if
        // begin runs again.
        if (searchView == null) {
            setRefreshEnabled(false);
            searchView = new NickSearchEditView(getActivity());
            searchView.setConfirmVisible(View.GONE);
            // Clicking the text field opens the search screen instead of typing here, and the
            // click is reported to analytics.
            searchView.setEditTextClickListener(v -> {
                RouterManager.getInstance().getWalletNavigator().openSearch(getType());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
            // Inserted at index 1 of the empty parent, so the header sits after that container's
            // first child.
            getEmptyParent().addView(searchView, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the first data has been shown. The first resume is covered by the
        // base class's own first load.
        if (!firstLoad2) {
            loadFirstPage();
        }
    }


    @Override
    public BaseAdapter<User> createAdapter() {
        return new FollowsListAdapter();
    }


    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView
                .setDescriptionText("还没有关注的对象呢～")
                .setImageTopMargin(100.0F)
                .setImageResource(R.mipmap.common_ic_empty_friends);

    }
}
