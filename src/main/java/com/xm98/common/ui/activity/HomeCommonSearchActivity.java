/*
 * General search screen whose list mixes several result kinds. initOverlay sets item spacing,
 * routes child clicks, and loads the first page immediately. Child clicks cover follow buttons,
 * "more" entries chosen by entity type, and clearing history. Tapping a history item arrives as an
 * event bus message, and clearing the field also reloads. Follow changes come back through an
 * event bus tag and through onTypeSelected from the injected UserOperationPresenter, and are
 * applied to the adapter rows.
 */
package com.xm98.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.ItemSpaceDecoration;
import com.xm98.common.R;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.bean.User;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.component.DaggerHomeCommonSearchComponent;
import com.xm98.common.di.provider.HomeCommonSearchModule;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.presenter.HomeCommonSearchPresenter;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.adapter.HomeCommonSearchAdapter;
import com.xm98.common.util.NotificationPermissionHelper;
import com.xm98.core.base.BaseAdapter;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 搜索
 * </p>
 */
@Route(path = "/common/common_search")
public class HomeCommonSearchActivity extends BaseSearchActivity<HomeCommonSearch, HomeCommonSearchPresenter> implements HomeSearchContract.View, TargetUserContract.View {

    /**
     * Built by UserOperationModule with this activity as its view.
     */
    @Inject
    UserOperationPresenter mOperationPresenter;
    /**
     * User whose follow button was last tapped; onTypeSelected reads it.
     */
    private User currentUser;
    private void initRecyclerView() {
        // Load-more is off; results arrive in a single page.
        setLoadMoreEnabled(false);
        int space = SizeUtils.dp2px(8f);
        ItemSpaceDecoration decoration = new ItemSpaceDecoration(0,space,getResources().getColor(R.color.colorWindowBackground));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onSearchClear() {
        // firstLoad is set before the reload so the presenter sees it during that load.
        presenter.firstLoad = true;
        loadFirstPage();
    }

    @Override
    public void onTabChanged(int position) {
    }

    @Override
    public boolean isRefreshable() {
        // Pull-to-refresh is disabled.
        return false;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeCommonSearchComponent
                .builder()
                .appComponent(appComponent)
                .homeCommonSearchModule(new HomeCommonSearchModule(this))
                .userOperationModule(new UserOperationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onTypeSelected(String visibleTips, int position) {
        // Only position 0 marks the user visible. Positions 0, 1, 4 and 5 may show the
        // notification dialog; 2 and 3 do not.
        currentUser.setVisible(position == 0);
        ((HomeCommonSearchAdapter)adapter).refreshLastClickedItem();
        if (position == 0 || 1 == position || 4 == position || 5 == position){
            NotificationPermissionHelper.INSTANCE.showNotificationDialogIfNeeded(this, 0);
        }
    }

    /**
     * 更新关注状态
     */
    @Subscriber(tag = "common_follow_or_un_follow_user_success")
    public void onFollowSuccess(Bundle args) {
        // The adapter updates the rows matching this user id with the new follow state.
        String userId = args.getString("user_id");
        boolean type = args.getBoolean("follow_type");
        ((HomeCommonSearchAdapter) adapter).updateSubscribed(userId, type);
    }

    /**
     * 监听搜索历史项点击的事件
     *
     * @param value 关键字
     */
    @Subscriber(tag = "home_search_history_key")
    public void onSearchEvent(String value) {
        // The indicator is shown first, then the field is filled, the cursor moved to the end
        // after 100 ms, and the first page loaded.
        setRefreshing2(true);
        binding.searchLlToolbar.getEtSearch().setText(value);
        handler.postDelayed(() -> binding.searchLlToolbar.getEtSearch().setSelection(value.length()), 100);
        loadFirstPage();
    }


    @Override
    public void initOverlay() {
        initRecyclerView();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.home_search_tv_follow) {
                currentUser = (User) adapter.getItem(position);
                // Passes 1 when the user is already followed and 0 otherwise, with the source
                // label "搜索结果".
                int followType = currentUser.isFollowed() ? 1 : 0;
                mOperationPresenter.followUserWithSource(currentUser, followType,"搜索结果");
            }
            if (id == R.id.home_common_search_tv_more) {
                HomeCommonSearch entity = (HomeCommonSearch) adapter.getItem(position);
                // Type 1 opens more users and type 2 more chat rooms, each with the current
                // keyword and the entity's visit flag; type 3 clears history.
                if(entity.getType() == 1){
                    RouterManager.getInstance().getChatNavigator().openMoreUsers(getKeyword(), entity.isVisitMode());
                }else if(entity.getType() == 2){
                    RouterManager.getInstance().getChatNavigator().openMoreChatRooms(getKeyword(), entity.isVisitMode());
                }else if(entity.getType() == 3){
                    //删除历史
                    presenter.clearSearchHistory(adapter.getData());
                    // The presenter gets the current data list before the row at index 0 is
                    // removed locally.
                    adapter.remove(0);
                    ToastUtils.showShort(getString(R.string.main_msg_search_clear_histort));
                }
            }
        });
        // Loads at once, unlike the base class default, so the screen has content before any
        // search.
        loadFirstPage();
    }

    @Override
    protected int getHintResId() {
        return R.string.home_search_input_txt;
    }

    @Override
    public BaseAdapter<HomeCommonSearch> createAdapter() {
        return new HomeCommonSearchAdapter();
    }


}
