/*
 * Searches users on top of the shared search screen base class, with a search presenter and a
 * follow presenter injected through Dagger. The visitMode flag is what isEmpty reports. It starts
 * from the intent extra, a typed keyword clears it, and clearing the box sets it again, each
 * change reloading the first page. Follow taps in the list go to the follow presenter, and the
 * follow success event updates the matching adapter row by user id.
 */
package com.xm98.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.R;
import com.xm98.common.bean.User;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.contract.UserListContract;
import com.xm98.common.di.component.DaggerHomeSearchComponent;
import com.xm98.common.di.provider.SearchModule;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.presenter.SearchPresenter;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.ui.adapter.HomeSearchAdapter;
import com.xm98.common.ui.view.SearchLayout;
import com.xm98.core.base.BaseAdapter;

import org.simple.eventbus.Subscriber;

import javax.inject.Inject;

/**
 * <p>描述：搜索用户（首页搜索里的“更多用户”）</p>
 * 访问模式下不带关键字直接列出默认用户；输入关键字后按关键字搜索；可在列表里关注/取消关注。
 */
@Route(path = "/common/home_search")
public class HomeSearchActivity extends BaseSearchActivity<User, SearchPresenter>
        implements UserListContract.View<User>, TargetUserContract.View {

    /**
     * Filled by the component built in setupActivityComponent, which has to run before
     * initOverlay's click handler uses it.
     */
    @Inject
    UserOperationPresenter mOperationPresenter;

    /**
     * True while showing the default list with no keyword; it also reports the empty state to the
     * presenter.
     */
    private boolean visitMode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules take this activity as their view, so the search and follow presenters call
        // back into it.
        DaggerHomeSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .userOperationModule(new UserOperationModule(this))
                .build()
                .injectHomeSearchActivity(this);
    }

    @Override
    public BaseAdapter<User> createAdapter() {
        return new HomeSearchAdapter();
    }

    @Override
    public boolean isEmpty() {
        // Returns true while in visit mode, whatever the list actually holds.
        return visitMode;
    }

    @Override
    public void onLoadComplete() {
        // Stops the refresh indicator once a page has loaded.
        setRefreshing2(false);
    }

    @Override
    public void onSearchClear() {
        // Set before loading so that the reload runs in visit mode.
        visitMode = true;
        loadFirstPage();
    }

    @Override
    protected void initOverlay() {
        // Without the extra, the screen loads nothing at start and waits for a keyword.
        visitMode = getIntent().getBooleanExtra("common_search_visit_mode", false);
        if (visitMode) loadFirstPage();
        // A typed search leaves visit mode, so the presenter searches instead of listing defaults.
        binding.searchLlToolbar.setSearchListener(new SearchLayout.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                visitMode = false;
                loadFirstPage();
            }

            @Override
            public void onClear() {
                onSearchClear();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        // Only the follow button inside a row acts; the lambda's adapter parameter shadows the
        // field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.home_search_tv_follow) {
                User user = (User) adapter.getItem(position);
                // Passes 1 when the user is already followed and 0 otherwise, with 搜索结果 as the
                // source label.
                mOperationPresenter.followUserWithSource(user, user.isSubscribed() ? 1 : 0, "搜索结果");
            }
        });
    }

    /**
     * Left empty: selecting a type or a tab changes nothing on this screen.
     */
    @Override
    public void onTypeSelected(String label, int action) {
    }

    @Override
    public void onTabChanged(int type) {
    }

    /**
     * 更新关注状态
     */
    @Subscriber(tag = "common_follow_or_un_follow_user_success")
    public void onFollowSuccess(Bundle args) {
        ((HomeSearchAdapter) adapter).updateSubscribed(args.getString("user_id"), args.getBoolean("follow_type"));
    }

    @Override
    protected int getHintResId() {
        return R.string.home_search_input_txt;
    }
}
