/*
 * Binds the week statistics layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout, a FrameLayout and five TextViews, each exposed as a final non-null field.
 * Callers either inflate, which leads into bind, or bind a view that is already inflated. bind
 * resolves all eight children before the constructor runs, so no instance is built with a
 * reference missing.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.chatroom.R;

public final class ChatFragmentWeekStatisticsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView baseRecyclerView;

    @NonNull
    public final FrameLayout chatRoomFlWeekStatistics;

    @NonNull
    public final TextView chatTvRewardRankViewAllCount;

    @NonNull
    public final TextView chatTvRewardRankViewAllTime;

    @NonNull
    public final TextView chatTvRewardRankViewAmountContent;

    @NonNull
    public final TextView chatTvRewardRankViewDate;

    @NonNull
    public final TextView chatTvRewardRankViewNum;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The constructor is private, so every instance comes from bind, which has already found each
     * argument under rootView.
     */
    private ChatFragmentWeekStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView baseRecyclerView, @NonNull FrameLayout chatRoomFlWeekStatistics,
            @NonNull TextView chatTvRewardRankViewAllCount, @NonNull TextView chatTvRewardRankViewAllTime,
            @NonNull TextView chatTvRewardRankViewAmountContent, @NonNull TextView chatTvRewardRankViewDate,
            @NonNull TextView chatTvRewardRankViewNum, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.baseRecyclerView = baseRecyclerView;
        this.chatRoomFlWeekStatistics = chatRoomFlWeekStatistics;
        this.chatTvRewardRankViewAllCount = chatTvRewardRankViewAllCount;
        this.chatTvRewardRankViewAllTime = chatTvRewardRankViewAllTime;
        this.chatTvRewardRankViewAmountContent = chatTvRewardRankViewAmountContent;
        this.chatTvRewardRankViewDate = chatTvRewardRankViewDate;
        this.chatTvRewardRankViewNum = chatTvRewardRankViewNum;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was given to bind, typed as ConstraintLayout so callers need
        // no cast.
        return rootView;
    }

    @NonNull
    public static ChatFragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes get no layout params until the view is
        // added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only to build layout params, because attachToRoot is false. The
        // later addView does the attaching, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.chat_fragment_week_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentWeekStatisticsBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. If both base_recycler_view
            // and refreshLayout were absent, only base_recycler_view would be reported.
            id = R.id.base_recycler_view;
            RecyclerView baseRecyclerView = rootView.findViewById(id);
            if (baseRecyclerView == null) {
                break missingId;
            }

            id = R.id.chat_room_fl_week_statistics;
            FrameLayout chatRoomFlWeekStatistics = rootView.findViewById(id);
            if (chatRoomFlWeekStatistics == null) {
                break missingId;
            }

            id = R.id.chat_tv_reward_rank_view_all_count;
            TextView chatTvRewardRankViewAllCount = rootView.findViewById(id);
            if (chatTvRewardRankViewAllCount == null) {
                break missingId;
            }

            id = R.id.chat_tv_reward_rank_view_all_time;
            TextView chatTvRewardRankViewAllTime = rootView.findViewById(id);
            if (chatTvRewardRankViewAllTime == null) {
                break missingId;
            }

            id = R.id.chat_tv_reward_rank_view_amount_content;
            TextView chatTvRewardRankViewAmountContent = rootView.findViewById(id);
            if (chatTvRewardRankViewAmountContent == null) {
                break missingId;
            }

            id = R.id.chat_tv_reward_rank_view_date;
            TextView chatTvRewardRankViewDate = rootView.findViewById(id);
            if (chatTvRewardRankViewDate == null) {
                break missingId;
            }

            id = R.id.chat_tv_reward_rank_view_num;
            TextView chatTvRewardRankViewNum = rootView.findViewById(id);
            if (chatTvRewardRankViewNum == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed. A layout whose root is not a
            // ConstraintLayout fails here with ClassCastException rather than with the missing-id
            // message.
            return new ChatFragmentWeekStatisticsBinding((ConstraintLayout) rootView, baseRecyclerView,
                    chatRoomFlWeekStatistics, chatTvRewardRankViewAllCount, chatTvRewardRankViewAllTime,
                    chatTvRewardRankViewAmountContent, chatTvRewardRankViewDate, chatTvRewardRankViewNum,
                    refreshLayout);
        }
        // This is reached only through a break, when id names the missing view. getResourceName
        // turns that id into the package:type/entry form used in the message, and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
