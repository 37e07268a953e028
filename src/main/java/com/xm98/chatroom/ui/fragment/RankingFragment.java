/*
 * Shows one ranking board as a list whose behaviour is driven by the injected rankingType. begin
 * sets up listeners, then loads the first page. On a refresh, showData hands the users to a
 * RankHeaderView before the base list shows them, with list ranks offset by 3. Follow taps, from
 * the header or a row, go to userOperationPresenter. The result returns through onTypeSelected,
 * which flips the stored user's follow state. Types 3 and 4 (isRefreshing) differ from the others
 * in title, layout, empty view and follow-button handling. showRankCount adds the viewer's own
 * rank below the list.
 */
package com.xm98.chatroom.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.chatroom.di.component.RankingComponent;
import com.xm98.chatroom.di.RankingModule;
import com.xm98.chatroom.presenter.RankingPresenter;
import com.xm98.chatroom.ui.adapter.ChatRankingAdapter;
import com.xm98.chatroom.ui.view.RankHeaderView;
import com.xm98.chatroom.ui.view.RankItemBottomView;
import com.xm98.chatroom.ui.view.RankMineView;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.RankUser;
import com.xm98.common.bean.User;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.util.NotificationPermissionHelper;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.kt.BaseKtListFragment;
import com.xm98.core.widget.radius.RadiusTextView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/chat_room/ranking_frag")
public class RankingFragment extends BaseKtListFragment<RankUser, RankingPresenter>
        implements RankPageContract.View<RankUser>, TargetUserContract.View {

    @Inject
    UserOperationPresenter userOperationPresenter;
    @Autowired(name = "roomId")
    String roomId;
    @Autowired(name = "chat_ranking_type")
    int rankingType;
    @Autowired(name= "chat_rank_board_type")
    int boardType;

    public static final int TYPE_ROOM_ALL = 0;
    public static final int TYPE_ROOM_DAILY = 1;
    public static final int TYPE_WEALTH_DAILY = 3;
    public static final int TYPE_CHARM_DAILY = 4;
    public static final int TYPE_WEALTH_TOTAL = 5;
    public static final int TYPE_SPECIAL_A=6;
    public static final int TYPE_SPECIAL_B=7;

    private RankHeaderView headerView;

    @NonNull
    private String getRankTitle() {
        if (isRefreshing()) {
            return "24小时榜";
        } else {
            return TextUtils.isEmpty(roomId) ? "聊天室总榜" : "聊天室排行榜";
        }
    }


    private void addHeaderView() {
        // The header count check keeps later refreshes from stacking a second header. headerView
        // is set only here.
        if (adapter.getHeaderLayoutCount() <= 0) {
            headerView = new RankHeaderView(getContext(), getRankType());
            headerView.setChildItemClickListener(new RankHeaderView.ChildItemClickListener() {
                @Override
                public void onItemClick(View targetView, User target) {
                    onFollowClick(targetView, target);
                }

                @Override
                public void onUserClick(User user) {
                    RouterManager.getInstance().getProfileNavigator().openUserPage(user.getUserId(), 1, getRankTitle());
                }
            });
            adapter.addHeaderView(headerView);
        }
    }


    private void setupListeners() {
        // For types 3, 4, 6 and 7 the refresh layout is given weight 1 to fill the space. Other
        // types get 5 dp side padding on the list instead.
        if (isRefreshing() || hasMoreData()) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) refreshLayout.getLayoutParams());
            params.weight = 1;
        } else {
            int padding = SizeUtils.dp2px(5);
            recyclerView.setPadding(padding, 0, padding, 0);
        }

        // Only taps on the follow view inside a row start a follow request.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.chat_room_tv_ranking_follow) {
                onFollowClick(view, (User) adapter.getItem(position));
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to User. A null item opens nothing.
            IMUser item = (User) adapter.getItem(position);
            if (item != null)
                RouterManager.getInstance().getProfileNavigator().openUserPage(item.getUserId(), 1, getRankTitle());
        });
    }


    @Override
    public int getPageNum() {
        return boardType;
    }

    @Override
    public boolean    hasMoreData() {
        return rankingType == TYPE_SPECIAL_A||rankingType==TYPE_SPECIAL_B;
    }

    @Override
    public void showData(@Nullable List<RankUser> data, boolean refresh) {
        // headerView exists only after addHeaderView, so the header is filled before
        // super.showData runs.
        if (refresh) {
            addHeaderView();
            headerView.setHeaderUser(data);
            //头部有用户时，清空空白页
            if (!headerView.isUsersEmpty()) {
                // Once the header holds users, the empty placeholder's children are removed, so it
                // cannot show beneath the header.
                View emptyView = adapter.getEmptyView();
                if (emptyView != null)
                    ((ViewGroup) emptyView).removeAllViews();
            }
        }
        super.showData(data, refresh);
    }


    @Override
    public void begin() {
        // Refresh and both finished flags are switched off before listeners are attached and the
        // first page is requested.
        setRefreshEnabled(false);
        setRefreshFinished(false);
        setLoadMoreFinished(false);

        //初始化界面的监听器
        setupListeners();
        //更新数据
        loadFirstPage();
    }


    private void onFollowClick(View targetView, User target) {
        //修改关注状态
        this.selectedUser = target;
        this.followButtonView = targetView;
        if (target != null)
            userOperationPresenter.followUserWithSource(target, target.isFollowed() ? 1 : 0, getRankTitle());
    }

    @Override
    public void onTabChanged(int selectedId) {

    }

    private User selectedUser;
    /**
     * 排行榜关注按钮
     */
    private View followButtonView;

    @Override
    public void onTypeSelected(String name, int type) {
        //更新关注状态
        selectedUser.setFollowed(!selectedUser.isFollowed());
        if (isRefreshing()) {
            TextView tvFollow = (TextView) followButtonView;
            tvFollow.setActivated(selectedUser.isFollowed());
            tvFollow.setText(selectedUser.isFollowed() ? "已关注" : "关注");
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(selectedUser.isFollowed() ? 0 : R.mipmap.user_follows_btn_follows, 0, 0, 0);
        } else {
            followButtonView.setVisibility(View.GONE);
        }
        //弹出广播通知
        if (TYPE_ROOM_ALL == type || TYPE_ROOM_DAILY == type
                || TYPE_CHARM_DAILY == type || TYPE_WEALTH_TOTAL == type) {
            NotificationPermissionHelper.INSTANCE.showNotificationDialogIfNeeded(getContext(), 0);
        }
    }
    @Override
    public String getRoomId() {
        return roomId;
    }

    private RankMineView mineView;

    @Override
    public void showRankCount(int selfRank) {
        // Created once, full width by wrap content (-1, -2), and inserted at child index 2 of the
        // empty parent. The -8 dp top margin pulls it up over the view above.
        if (mineView == null) {
            mineView = new RankMineView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.topMargin = SizeUtils.dp2px(-8);
            getEmptyParent().addView(mineView, 2, params);
        }
        // Type 3 gets one board label and every other type gets the other. The last argument is
        // true unless the type is 6 or 7.
        mineView.setRankText(selfRank, rankingType == TYPE_WEALTH_DAILY ? "神豪榜" : "魅力榜", !hasMoreData());
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean showEmptyView(List<RankUser> data) {
        // The empty view appears only when the base class would show it and the header also has no
        // users. This reads headerView, which is created in showData.
        return super.showEmptyView(data) && headerView.isUsersEmpty();
    }

    @Subscriber(tag = "rank_refresh")
    public void onRankRefreshEvent(Bundle bundle) {
        mPresenter.loadFirstPage();
    }

    @Override
    public int getRankType() {
        // Re-injects the arguments on every call, so rankingType is filled even when this runs
        // early, such as from generateAdapter.
        ARouter.getInstance().inject(this);
        return rankingType;
    }

    @Override
    public boolean isRefreshing() {
        // True for rankingType 3 (TYPE_WEALTH_DAILY) or 4 (TYPE_CHARM_DAILY).
        return getRankType() == TYPE_WEALTH_DAILY || getRankType() == TYPE_CHARM_DAILY;
    }

    @Override
    public BaseAdapter<RankUser> generateAdapter() {
        // Rows hide their own follow button and always show the bottom value view. The rank offset
        // passed to the adapter is 3.
        return new ChatRankingAdapter(getRankType()) {
            @Override
            protected void updateFollowButton(RadiusTextView followButton, User target) {
                followButton.setVisibility(View.GONE);
            }

            @Override
            protected void onBindItemView(View masterView, RankUser masterItem) {
                RankItemBottomView bottomView = masterView.findViewById(R.id.chat_room_ll_ranking_rick_value);
                bottomView.setVisibility(View.VISIBLE);
                bottomView.setIsHour(false);
                bottomView.bindData(RankingFragment.this.getRankType(), masterItem, null);
            }

            @Override
            protected int getRankOffset() {
                return 3;
            }
        };
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the graph that injects both the ranking presenter and userOperationPresenter.
        RankingComponent
                .builder()
                .setAppComponent(appComponent)
                .setRankingModule(new RankingModule(this))
                .setUserOperationModule(new UserOperationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupEmptyView(EmptyView emptyView) {
        // Types other than 3 and 4 get a 400 dp tall card with 28 dp side margins, a 15 dp top
        // margin and a rounded white background. Types 3 and 4 keep the default layout with a
        // plain white background.
        if (!isRefreshing()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, SizeUtils.dp2px(400));
            params.rightMargin = params.leftMargin = SizeUtils.dp2px(28);
            params.topMargin = SizeUtils.dp2px(15);
            emptyView.setLayoutParams(params);
        }
        emptyView.setBackground(getResources().getDrawable(isRefreshing() ? R.color.white : R.drawable.bg_radius_white));
        emptyView.setImageResource(R.mipmap.common_ic_empty_data)
                .setImageSize(100f, 100)
                .setDescriptionText(isRefreshing()?  "榜单拼命生成中，\n请稍后查看" : "排行榜君日渐萧条，\n一颗小心心安抚一下！");
    }
}
