/*
 * Shows the users who follow the current user. It reuses the follows list page, including its
 * search header, reload on resume and presenter, while changing the list type, the adapter, the
 * empty placeholder and the row click handling. The follow button on a row calls the presenter
 * only for users not yet followed back.
 */
package com.xm98.mine.ui.fragment;

import com.xm98.common.bean.User;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.EmptyView;
import com.xm98.mine.R;
import com.xm98.mine.ui.adapter.FansListAdapter;

/**
 * 粉丝
 */
public class FansListFragment extends FollowsListFragment {

    /**
     * Factory that returns a new fans list.
     */
    public static FansListFragment isParentVisible() {
        return new FansListFragment();
    }

    /**
     * Forwards the received value to the fans adapter's toggleFollowAt.
     */
    @Override
    public void showCount(int count) {
        ((FansListAdapter) adapter).toggleFollowAt(count);
    }

    @Override
    public int getType() {
        // Type 1 marks this list as fans, while follows uses 2 and friends uses 5. It is also the
        // type passed to openSearch.
        return 1;
    }

    @Override
    public void begin() {
        // super.begin() adds the search header first, then this listener is attached.
        super.begin();
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.user_tv_fans_follows) {
                User user = adapter.getItem(position);
                if (user != null) {
                    // Already-followed users are skipped, so the presenter is always called with
                    // isFollowed false.
                    if (!user.isFollowed()) {
                        mPresenter.updateFollowState(position, user.isFollowed(), user.getUserId());
                    }
                }
            }
        });
    }

    /**
     * Stays empty to match the parent.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        // 不需要刷新
    }


    @Override
    public BaseAdapter<User> createAdapter() {
        return new FansListAdapter(R.layout.user_recycle_item_follows);
    }


    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView
                .setDescriptionText("还没有关注你的粉丝呢~")
                .setImageTopMargin(100.0F)
                .setImageResource(R.mipmap.common_ic_empty_friends);
    }
}
