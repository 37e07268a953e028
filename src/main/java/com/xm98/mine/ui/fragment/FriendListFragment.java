/*
 * Shows the current user's friend list, with a search box placed above the list. The search box
 * opens a separate search screen for the friends type. After the first data arrives, each later
 * onResume reloads the first page. The presenter is injected through Dagger and gets this fragment
 * as its friends view. Other contract callbacks are left empty.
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
import com.xm98.mine.contract.FriendsContract;
import com.xm98.mine.component.DaggerFriendListComponent;
import com.xm98.mine.di.module.FriendListModule;
import com.xm98.mine.presenter.FriendListPresenter;
import com.xm98.mine.ui.adapter.FriendListAdapter;
import com.xm98.mine.widget.NickSearchEditView;

import java.util.List;

/**
 * 我的好友
 */
public class FriendListFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, User, FriendListPresenter> implements FriendsContract.FriendsView<User> {


    /**
     * Factory that returns a new friend list.
     */
    public static FriendListFragment isParentVisible() {
        return new FriendListFragment();
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public int getType() {
        // Type 5 identifies the friends list. It is also sent to openSearch.
        return 5;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module holding this fragment, then
        // injects the presenter.
        DaggerFriendListComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new FriendListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(@Nullable List<User> data, boolean firstBatch) {
        super.showData(data, firstBatch);
        // Set after the first delivery of data, so onResume reloads only on later resumes and not
        // right after the initial load.
        firstLoad3 = false;
    }

    private boolean firstLoad3 = true;

    private NickSearchEditView searchView;

    @Override
    public void begin() {
        // The null check makes sure the search header is created and added only once.
        if (searchView == null) {
            setRefreshEnabled(false);
            searchView = new NickSearchEditView(getActivity());
            searchView.setConfirmVisible(View.GONE);
            // Clicking the text field opens the search screen for type 5, and the click is
            // reported to analytics.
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
        // Reloads only after the first data has been shown.
        if (!firstLoad3) {
            loadFirstPage();
        }
    }


    @Override
    public BaseAdapter<User> createAdapter() {
        return new FriendListAdapter();
    }


    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView
                .setDescriptionText("还没有豚友呢～")
                .setImageTopMargin(100.0F)
                .setImageResource(R.mipmap.common_ic_empty_friends);
    }

}
