/*
 * Shows a room's weekly reward statistics as one fixed list, with one row per day and, inside each
 * row, a line for every on-air session and its amount. The room id comes from ARouter injection in
 * onAttach. The presenter calls showRewardList for the summary header and showData for the rows.
 * showData switches the header and list backgrounds on whether any rows exist, and minute totals
 * are shown as hours-and-minutes text.
 */
package com.xm98.chatroom.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.RewardTime;
import com.xm98.chatroom.bean.RewardWeek;
import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.chatroom.databinding.ChatFragmentWeekStatisticsBinding;
import com.xm98.chatroom.di.component.WeekStatisticsComponentImpl;
import com.xm98.chatroom.di.WeekStatisticsModule;
import com.xm98.chatroom.presenter.WeekStatisticsPresenter;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.CoreExtensionsKt;

import java.util.List;

/**
 * <p>Description: 打赏本周统计Fragment</p>
 */

@Route(path = "/chat_room/statistics/week")
public class WeekStatisticsFragment extends BaseListFragment<ChatFragmentWeekStatisticsBinding, RewardWeek, WeekStatisticsPresenter> implements RewardBoardContract.View {
    /**
     * Summary block, looked up in begin; showData shows it only while the list has rows.
     */
    View statisticsLayout;

    /**
     * Example: 61 gives "1小时1分钟", 180 gives "3小时", 0 gives "0分钟" through its own branch; a
     * negative value gives an empty string.
     */
    private String formatDuration(int totalMinutes) {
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

    @Override
    public void showData(@Nullable List<RewardWeek> data, boolean isRefresh) {
        // Lets the base class apply the rows first, so hasData reflects the adapter's content
        // after this call.
        super.showData(data, isRefresh);

        boolean hasData = adapter.getData().size() != 0;
        // These zero defaults apply when the list is empty: resource id 0 clears each background,
        // and margin and padding drop to nothing.
        int bgRes = 0;
        int listBgRes = 0;
        int marginTop = 0;

        if (hasData) {
            bgRes = R.mipmap.user_bg_guild;
            listBgRes = R.drawable.common_shadow_10_bg;
            // 75dp in pixels. At density 3 this is 225 px top margin and padding, with 56 px
            // bottom padding by integer division.
            marginTop = SizeUtils.dp2px(75);
        }

        this.recyclerView.setBackgroundResource(listBgRes);
        statisticsLayout.setBackgroundResource(bgRes);
        ((ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams()).topMargin = marginTop;
        this.recyclerView.setPadding(this.recyclerView.getPaddingLeft(), marginTop, this.recyclerView.getPaddingRight(), marginTop/4);
        CoreExtensionsKt.setVisible(statisticsLayout, hasData);
    }

    @Override
    public void begin() {
        // Must run before showData, which uses this view.
        statisticsLayout = binding.getRoot().findViewById(R.id.chat_room_fl_week_statistics);

        // The week is one fixed list, so paging and pull-to-refresh are both off.
        setLoadMoreEnabled(false);
        setRefreshEnabled(false);
    }

    /**
     * Package-private so the injector in this package can assign it; set in onAttach.
     */
    @Autowired(name = "roomId")
    String roomId;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        // Runs before super.onAttach, so roomId is already set when the base class continues its
        // attach work.
        ARouter.getInstance().inject(this);
        super.onAttach(context);
    }

    @Override
    public BaseQuickAdapter<RewardWeek, ViewHolder> createAdapter() {
        return new BaseDividerAdapter<RewardWeek>(R.layout.chat_recycler_item_week_statistics) {
            @Override
            protected void convertItem(ViewHolder helper, RewardWeek item) {
                // The day's on-air time in minutes, formatted like the header duration.
                int totalMin = item.getTotalTime();
                String durationText = formatDuration(totalMin);
                // The session count is the number of items, or 0 when the list is null.
                helper.setText(R.id.chat_tv_week_item_time, item.getDayString())
                        .setText(R.id.chat_tv_week_item_sum, String.format("总计：%s", CommonHelper.toInt(item.getTotal())))
                        .setText(R.id.chat_tv_week_item_total_count, String.format("开播次数：%s", item.getItems() == null ? 0 : item.getItems().size()))
                        .setText(R.id.chat_tv_week_item_total_time, String.format("开播时长：%s", durationText));

                LinearLayout billLayout = (LinearLayout) helper.getView(R.id.chat_ll_week_item_bill);
                // Rows are reused, so the previous day's bill lines are cleared first; without
                // this they would pile up on each bind.
                billLayout.removeAllViews();
                if (!CollectionUtils.isEmpty(item.getItems())) {
                    for (int i = 0; i < item.getItems().size(); i++) {
                        RewardTime billItem = item.getItems().get(i);
                        // Inflated with no parent. The code reads the time range text from child 0
                        // and the amount from child 1.
                        ViewGroup billItemLayout = (ViewGroup) View.inflate(getActivity(), R.layout.chat_item_week_statistics_bill, null);
                        ((TextView) billItemLayout.getChildAt(0)).setText(String.format("%s—%s", billItem.getBegin_time(), billItem.getEnd_time()));
                        ((TextView) billItemLayout.getChildAt(1)).setText(String.valueOf(CommonHelper.toInt(billItem.getTotal())));
                        billLayout.addView(billItemLayout);
                    }
                }
            }
        };
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WeekStatisticsComponentImpl.builder()
                .appComponent(appComponent)
                .weekStatisticsModule(new WeekStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected ChatFragmentWeekStatisticsBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached to the parent here, so the base class can add the view itself.
        return ChatFragmentWeekStatisticsBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // Fixed empty message, unlike the ranking list, which has no chat-room flag to choose
        // between messages.
        emptyView.setImageResource(R.mipmap.common_ic_empty_bank).setImageTopMargin(100.0F).setDescriptionText("暂无打赏记录");
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void showRewardList(String begin, String end, int totalMinutes, int totalCount) {
        TextView rewardRankViewDate = rootView.findViewById(R.id.chat_tv_reward_rank_view_date);
        rewardRankViewDate.setText(begin);

        TextView rewardRankViewAmountContent = rootView.findViewById(R.id.chat_tv_reward_rank_view_amount_content);
        rewardRankViewAmountContent.setText(end);

        TextView rewardRankViewAllCount = rootView.findViewById(R.id.chat_tv_reward_rank_view_all_count);
        rewardRankViewAllCount.setText(String.format("总次数：%s", totalCount));

        // For example, 1500 minutes gives "25小时", since hours are never rolled into days.
        String durationText = formatDuration(totalMinutes);
        TextView rewardRankViewAllTime = rootView.findViewById(R.id.chat_tv_reward_rank_view_all_time);
        rewardRankViewAllTime.setText(String.format("累计开播时长：%s", durationText));
    }
}
