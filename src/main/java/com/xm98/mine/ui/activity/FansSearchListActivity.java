/*
 * Shows a nickname search screen that lists users, each with a follow button. isLoadOnStart
 * injects the routed searchType and hands it to the presenter, and returns false, so nothing loads
 * until the user searches. begin places a NickSearchEditView at the top: a search sets the
 * presenter's keyword and reloads the first page, cancel closes the screen, and clear empties the
 * list and the empty view. Follow-button taps go to the presenter with the row position, and its
 * showCount callback flips that row's follow state in the adapter.
 */
package com.xm98.mine.ui.activity;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.User;
import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerFansSearchListComponent;
import com.xm98.mine.contract.FollowContract;
import com.xm98.mine.di.module.FansSearchListModule;
import com.xm98.mine.presenter.FansSearchListPresenter;
import com.xm98.mine.ui.adapter.FansListAdapter;
import com.xm98.mine.widget.NickSearchEditView;

import java.util.List;

/**
 * <p> 昵称搜索 </p>
 */
@Route(path = "/user/fansSearch")
public class FansSearchListActivity extends BaseListActivity<BaseActivityRecyclerviewBinding, User, FansSearchListPresenter> implements FollowContract.FollowView<User> {

    // 搜索类型
    @Autowired(name = "fans_search_type")
    int searchType;

    /**
     * Builds full-width, wrap-height text (-1 and -2 are MATCH_PARENT and WRAP_CONTENT), centred,
     * 12sp, in the secondary text colour, with 14dp padding on every side and the divider turned
     * off.
     */
    private DividerTextView createTipView() {
        DividerTextView main = new DividerTextView(this);
        LinearLayout.LayoutParams main_lp = new LinearLayout.LayoutParams(-1, -2);
        main_lp.gravity = Gravity.CENTER;
        main.setGravity(Gravity.CENTER);
        main.setLayoutParams(main_lp);
        main.setTextSize(12);
        main.setTextColor(ContextCompat.getColor(this, R.color.colorTextSecondary));

        int padding = SizeUtils.dp2px(14);
        main.setPadding(padding, padding, padding, padding);
        main.setDividable(false);
        return main;
    }

    @Override
    public void begin() {
        // The status view is hidden, and the search box is added at index 0 of the status
        // container, so it sits before the other children.
        setStatusVisible(false);

        ViewGroup root = getStatusContainer();
        NickSearchEditView searchEditView = new NickSearchEditView(this);
        searchEditView.getEditText().setHint(R.string.user_search_input_hint_txt);
        root.addView(searchEditView, 0);
        onFollowResult(0);
        searchEditView.setButtonClickListener(new NickSearchEditView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                presenter.setKeyword(keyword);
                // The keyword is set before loadFirstPage, so the reload restarts paging with the
                // new query.
                loadFirstPage();
            }

            @Override
            public void onCancel() {
                killMyself();
            }

            @Override
            public void onClear() {
                // The empty view is cast to FrameLayout and its children are removed, so no
                // empty-state message is left after the keyword is cleared.
                if (adapter.getEmptyView() != null) {
                    ((FrameLayout) adapter.getEmptyView()).removeAllViews();
                }
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onKeywordChanged(CharSequence text) {
            }
        });

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.user_tv_fans_follows) { // 搜索关注/取消
                User item = adapter.getItem(position);
                // Passes the row position along with the current follow state and user id, so the
                // result can update that row.
                presenter.updateFollowState(position, item.getFollowState(), item.getUserId());
            }
        });
    }

    @Override
    public int getType() {
        return searchType;
    }

    @Override
    public boolean isLoadOnStart() {
        // Field injection happens here, so searchType holds the routed value before the presenter
        // receives it; returning false skips the initial load.
        ARouter.getInstance().inject(this);
        presenter.setType(searchType);
        return false;
    }

    @Override
    public ViewConfig getViewConfig() {
        ViewConfig config = super.getViewConfig();
        // keyboardEnable lets the immersion bar layout adjust for the soft keyboard while typing
        // in the search box.
        config.withImmersionBar(ImmersionBar.with(this).keyboardEnable(true));
        return config;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFansSearchListComponent.builder().appComponent(appComponent).fansSearchListModule(new FansSearchListModule(this)).build().inject(this);
    }

    @Override
    public void setData(@Nullable List<User> datas, boolean first) {
        super.setData(datas, first);
    }

    @Override
    public BaseAdapter<User> createAdapter() {
        return new FansListAdapter();
    }

    @Override
    public void onFollowResult(int position) {
    }

    /**
     * Flips the follow state of the row at position in the adapter.
     */
    @Override
    public void showCount(int position) {
        ((FansListAdapter) adapter).toggleFollowAt(position);
    }

    /**
     * Shows the search-empty text and list image, with the image placed 100 from the top.
     */
    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView.setDescriptionText(getString(R.string.common_search_empty)).setImageTopMargin(100f).setImageResource(R.mipmap.common_ic_empty_list);
    }

    @Override
    public void setRefreshing(boolean noMore) {

    }
}
