/*
 * Shows a room's reward ranking as one fixed list under a summary header of date, reward count,
 * amount and on-air time. newInstance stores the room id and a chat-room flag in the arguments,
 * and begin reads the flag back. The presenter calls showRewardRank to fill the header and
 * showData to fill the rows. showData switches the header and list backgrounds on whether any rows
 * exist. Tapping a row opens that user's home page.
 */
package com.xm98.chatroom.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.chatroom.di.component.DaggerRewardRankFragmentComponent;
import com.xm98.chatroom.di.RewardRankModule;
import com.xm98.chatroom.presenter.RewardRankPresenter;
import com.xm98.common.bean.RankUser;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.base.kt.BaseKtListFragment;
import com.xm98.core.util.CoreExtensionsKt;

import java.util.List;

/**
 * 打赏排行 Fragment
 *
 * @see RewardRankPresenter
 */
public class RewardRankFragment extends BaseKtListFragment<RankUser, RewardRankPresenter>
        implements RewardRankContract.View {

    /**
     * Summary header, looked up in begin; showData shows it only while the list has rows.
     */
    private View rankHeadLayout;
    /**
     * Read from the arguments in begin; picks which empty-view message is shown.
     */
    private boolean fromChatRoom;
    /**
     * Cached room id, filled on first use by getRoomId.
     */
    private String roomId;

    /**
     * Turns minutes into hours-and-minutes text and drops a part that is zero: 125 gives "2小时5分钟",
     * 120 gives "2小时", 45 gives "45分钟". A negative input gives an empty string, because both parts
     * then fail their positive checks.
     */
    private String formatDuration(int totalMinutes) {
        // Zero needs its own branch, since both parts would otherwise be skipped and the text left
        // empty.
        if (totalMinutes == 0) {
            return "0分钟";
        }
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        String result = hours > 0 ? hours + "小时" : "";
        if (minutes > 0) {
            result += minutes + "分钟";
        }
        return result;
    }

    /**
     * The two keys written here are the ones begin and getRoomId read back.
     */
    public static RewardRankFragment newInstance(String roomId, boolean fromChatRoom) {
        RewardRankFragment fragment = new RewardRankFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("chat_room_from", fromChatRoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRewardRankFragmentComponent
                .builder()
                .appComponent(appComponent)
                .rewardRankModule(new RewardRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        // Needs rootView to be inflated already; showData later toggles this view.
        rankHeadLayout = rootView.findViewById(R.id.chat_reward_rank_head_layout);
        fromChatRoom = getArguments().getBoolean("chat_room_from");

        // The ranking is one fixed list, so pull-to-refresh and paging are both turned off.
        setRefreshEnabled(false);
        setLoadMoreEnabled(false);

        // The lambda parameter named adapter hides the field, so the tapped row is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) ->
                RouterManager.getInstance()
                        .getProfileNavigator()
                        .openUserHomeDefault(this.adapter.getItem(position).getUserId()));
    }

    @Override
    public BaseQuickAdapter generateAdapter() {
        return new BaseDividerAdapter<RankUser>(R.layout.chat_room_recycler_item_reward_rank) {
            @Override
            protected void convertItem(ViewHolder helper, RankUser item) {
                // The rank shown is the layout position plus one, so the first row reads 1.
                helper.setImage(R.id.chat_room_riv_ranking_avatar, item.getAvatar())
                        .setText(R.id.chat_room_tv_ranking_num, String.valueOf(helper.getLayoutPosition() + 1))
                        .setText(R.id.chat_room_tv_ranking_nickname, item.getNickname())
                        .setText(R.id.base_sex_view, String.valueOf(item.getAge()))
                        .setText(R.id.chat_room_tv_ranking_follow, String.valueOf(item.getRankValue()));
                CommonLevelView liv = (CommonLevelView) helper.getView(R.id.chat_room_iv_ranking_level);
                liv.setLevelUrl(item.getLevelUrl(), item.getLevel());
                // The same view shows the age as text and carries the sex through its selected
                // state.
                TextView textView = (TextView) helper.getView(R.id.base_sex_view);
                textView.setSelected(item.isMale());
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_reward_rand;
    }

    @Override
    public void showData(@Nullable List<RankUser> data, boolean isRefresh) {
        // Lets the base class apply the rows first, so hasData reflects what the adapter holds
        // after this call.
        super.showData(data, isRefresh);

        boolean hasData = adapter.getData().size() != 0;
        // These zero defaults apply when the list is empty: a resource id of 0 clears the
        // background, and the margin and padding drop to nothing.
        int bgRes = 0;
        int listBgRes = 0;
        int marginTop = 0;

        if (hasData) {
            bgRes = R.mipmap.user_bg_guild;
            listBgRes = R.drawable.common_shadow_10_bg;
            // 75dp in pixels. At density 3 this is 225 px, which makes the bottom padding set
            // below 56 px by integer division.
            marginTop = SizeUtils.dp2px(75);
        }

        this.recyclerView.setBackgroundResource(listBgRes);
        rankHeadLayout.setBackgroundResource(bgRes);
        ((ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams()).topMargin = marginTop;
        // Top padding matches the top margin, and bottom padding is a quarter of it.
        this.recyclerView.setPadding(this.recyclerView.getPaddingLeft(), marginTop, this.recyclerView.getPaddingRight(), marginTop/4);
        CoreExtensionsKt.setVisible(rankHeadLayout, hasData);
    }

    @Override
    public void setupEmptyView(EmptyView emptyView) {
        emptyView.setImageResource(R.mipmap.common_ic_empty_bank)
                .setImageTopMargin(100.0F)
                .setDescriptionText(fromChatRoom ? "暂无打赏记录" : "当值主持才可以看到本场统计哦");
    }

    @Override
    public String getRoomId() {
        // Falls back to the arguments only while the cached value is null or empty, so a missing
        // argument is looked up again on each call.
        if (TextUtils.isEmpty(roomId)) {
            roomId = getArguments().getString("roomId");
        }
        return roomId;
    }

    @Override
    public void showRewardRank(String today, int frequency, int total, int minutes) {
        TextView rewardRankViewDate = rootView.findViewById(R.id.chat_tv_reward_rank_view_date);
        rewardRankViewDate.setText(today);

        TextView rewardRankViewNumContent = rootView.findViewById(R.id.chat_tv_reward_rank_view_num_content);
        rewardRankViewNumContent.setText(String.valueOf(frequency));

        TextView rewardRankViewAmountContent = rootView.findViewById(R.id.chat_tv_reward_rank_view_amount_content);
        rewardRankViewAmountContent.setText(String.valueOf(total));

        // Uses the same minute formatting as above, for example 90 gives "1小时30分钟".
        String durationText = formatDuration(minutes);
        TextView rewardRankViewAllTime = rootView.findViewById(R.id.chat_tv_reward_rank_view_all_time);
        rewardRankViewAllTime.setText(String.format("当前开播时长：%s", durationText));
    }
}
