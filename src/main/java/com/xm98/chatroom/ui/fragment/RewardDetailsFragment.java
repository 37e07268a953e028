/*
 * Lists the gift reward records for one room. newInstance stores the room id and a from-chat-room
 * flag in the arguments, where getRoomId and setupEmptyView read them back. Each row shows a
 * sentence naming the sender and the gift, plus the time, diamond value and receiver. The list's
 * shadow background is shown only while there is at least one record.
 */
package com.xm98.chatroom.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.RewardDetail;
import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.chatroom.di.component.RewardDetailsComponent;
import com.xm98.chatroom.di.RewardDetailsModule;
import com.xm98.chatroom.presenter.RewardDetailsPresenter;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.base.kt.BaseKtListFragment;

import java.util.List;

public class RewardDetailsFragment extends BaseKtListFragment<RewardDetail, RewardDetailsPresenter> implements RewardDetailContract.View {

    /**
     * The argument keys "roomId" and "chat_room_from" must match the reads in getRoomId and
     * setupEmptyView.
     */
    public static RewardDetailsFragment newInstance(String roomId,boolean fromChatRoom) {
        RewardDetailsFragment fragment = new RewardDetailsFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("chat_room_from",fromChatRoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        RewardDetailsComponent.builder()
                .setAppComponent(component)
                .setRewardDetailsModule(new RewardDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        setRefreshEnabled(false);
        // Wrap-content height makes the shadow background frame only the rows, not the full screen
        // height.
        recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setBackgroundResource(R.drawable.common_shadow_bg);
    }

    @Override
    public BaseQuickAdapter<RewardDetail, ViewHolder> generateAdapter() {
        return new BaseAdapter<RewardDetail>(R.layout.chat_recycler_item_reward_detail) {
            @Override
            protected void convert(ViewHolder holder, RewardDetail item) {
                // Both getSender() and getReceiver() are dereferenced, so every record needs both.
                holder.setText(R.id.chat_tv_reward_detail_content, buildContent(item))
                        .setText(R.id.chat_tv_reward_detail_time, item.getTime())
                        .setText(R.id.chat_tv_reward_diamond, item.getDiamond())
                        .setText(R.id.chat_tv_reward_receiver, "收礼人：" + item.getReceiver().getNickname());
                // The first row gets 13 dp of top padding and every later row gets 18 dp.
                holder.itemView.setPadding(0, SizeUtils.dp2px(holder.getLayoutPosition() == 0 ? 13 : 18), 0, 0);
            }

            private SpannableStringBuilder buildContent(RewardDetail item) {
                // SpanUtils applies setForegroundColor to the most recent append, so only the gift
                // name turns red.
                return new SpanUtils()
                        .append("来自")
                        .append(item.getSender().getNickname())
                        .append("打赏的")
                        .append(item.getGiftName())
                        .setForegroundColor(Color.parseColor("#ff5868"))
                        .create();
            }
        };
    }

    @Override
    public void setupEmptyView(EmptyView emptyView) {
        // The flag picks the empty-state message: one text when opened from the chat room, another
        // otherwise.
        boolean fromChat = getArguments().getBoolean("chat_room_from");
        emptyView.setImageResource(R.mipmap.common_ic_empty_bank)
                .setImageSize(100f, 100)
                .setDescriptionText(fromChat ? "暂无打赏记录" : "当值主持才可以看到本场统计哦");
    }

    @Override
    public void showData(@Nullable List<RewardDetail> data, boolean refresh) {
        super.showData(data, refresh);
        // Checked after super.showData, so it uses the adapter's updated data. An empty list drops
        // the shadow so the empty view is not framed, and any data restores it.
        if (adapter.getData().size() == 0) {
            recyclerView.setBackgroundResource(0);
        } else {
            recyclerView.setBackgroundResource(R.drawable.common_shadow_bg);
        }
    }

    @Override
    public String getRoomId() {
        return getArguments().getString("roomId");
    }
}
