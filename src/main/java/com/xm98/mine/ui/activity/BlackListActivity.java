/*
 * Lists the users on the current user's blacklist and lets each row be removed. A row's child
 * click asks the injected UserOperationPresenter to unblock that user id. The server's answer
 * arrives in onTypeSelected, which deletes the matching row and, for some message codes, may show
 * a notification permission dialog. setData and showRefreshing switch the list between a
 * full-screen empty layout and a card layout with margins, depending on whether any rows remain.
 */
package com.xm98.mine.ui.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.User;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.util.NotificationPermissionHelper;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.R;
import com.xm98.mine.component.BlackListComponentImpl;
import com.xm98.mine.contract.UserListContract2;
import com.xm98.mine.di.module.BlackListModule;
import com.xm98.mine.presenter.BlackListPresenter;
import com.xm98.mine.ui.adapter.BlackListAdapter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/user/blacklist")
public class BlackListActivity extends BaseListActivity<BaseActivityRecyclerviewBinding, User, BlackListPresenter> implements UserListContract2.UserListView<User>, TargetUserContract.View {
    /**
     * Injected through UserOperationModule in setupActivityComponent; it carries out the unblock
     * request.
     */
    @Inject
    UserOperationPresenter userOperationPresenter;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BlackListComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .blackListModule(new BlackListModule(this))
                .userOperationModule(new UserOperationModule(this))
                .build()
                .inject(BlackListActivity.this);
    }

    @Override
    public void begin() {
        // Clipping is turned off so the rows are not cut at the edges of the list's padding.
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click in a row unblocks that row's user; a null item is ignored.
            IMUser blackUser = (User) adapter.getItem(position);
            if (blackUser != null) {
                // onTypeSelected deletes the row once the server confirms.
                removeFromBlacklist(blackUser.getUserId());
            }
        });
    }


    @Override
    public void setData(@Nullable List<User> data, boolean isRefresh) {
        // After the data is applied, an empty adapter selects the full-screen empty layout and a
        // non-empty one selects the card layout.
        super.setData(data, isRefresh);
        showRefreshing(CollectionUtils.isEmpty(adapter.getData()));
    }

    @Override
    public void onTabChanged(int index) {

    }

    @Override
    public void onTypeSelected(String type, int message) {
        // type is the id of the user the server took off the blacklist.
        int selectedPosition = -1;
        // The loop does not stop at the first hit, so if the same id appears twice the last row is
        // removed.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getUserId(), type)) selectedPosition = i;
        }
        if (selectedPosition != -1) {
            adapter.remove(selectedPosition);
            // When the last row goes, setData is called with the empty list so the empty layout
            // and empty view are applied.
            if (CollectionUtils.isEmpty(adapter.getData())) {
                setData(adapter.getData(), true);
            }
            // Only message values 0, 1, 4 and 5 pass the helper's notification dialog check; other
            // values just remove the row.
            if (message == 0 || 1 == message
                    || 4 == message || 5 == message) {
                NotificationPermissionHelper.INSTANCE.showNotificationDialogIfNeeded(this,0);
            }
        }
    }

    @Override
    public boolean isRefreshable() {
        // Pull-to-refresh is turned off.
        return false;
    }

    @Override
    public void showRefreshing(boolean isShow) {
        // Used here as a layout switch, not a loading indicator: true fills the screen on the grey
        // background, and false wraps the content on the setting-item background with 14dp side
        // margins and a 16dp top margin.
        if (isShow) {
            recyclerView.setBackgroundResource(R.color.color_f6f7f9);
            SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(params);
        } else {
            recyclerView.setBackgroundResource(R.drawable.user_bg_setting_item);
            SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(SizeUtils.dp2px(14),SizeUtils.dp2px(16),SizeUtils.dp2px(14),0);
            recyclerView.setLayoutParams(params);
        }

    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    public void removeFromBlacklist(String userId) {
        // Sends operation code 3 for this user; the list is only changed later, when the result
        // comes back.
        userOperationPresenter.blackUser(userId, 3);
    }


    @Override
    public BaseAdapter<User> createAdapter() {
        return new BlackListAdapter(R.layout.user_recycle_item_black_list);
    }



    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // The empty state image is placed 100 below the top, with the shared empty-list picture.
        emptyView.setDescriptionText(getString(R.string.empty_string))
                .setImageTopMargin(100)
                .setImageResource(R.mipmap.common_ic_empty_list);
    }

}
