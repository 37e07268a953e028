/*
 * Binds one row of a mic queue: queue number, head with an optional decoration frame, name, age
 * with sex state, and level icons. The layout resource comes from the constructor, so subclasses
 * can supply their own layout that uses the same view ids.
 */
package com.xm98.chatroom.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xm98.chatroom.R;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;

import java.util.List;

/**
 * @Description 排麦队列用户
 */
public class ChatRoomQueueUserAdapter extends BaseDividerAdapter<ChatUser> {

    public ChatRoomQueueUserAdapter(int nonData, @Nullable List<ChatUser> data) {
        super(nonData, data);
    }

    @Override
    protected void convertItem(ViewHolder helper, ChatUser item) {
        // The queue number is the adapter position plus one, so the first queued user shows 1.
        helper.setText(R.id.chat_room_queue_item_tv_num, String.valueOf(helper.getAdapterPosition() + 1));
        HeadLayout headLayout = helper.getView(R.id.chat_room_queue_item_hl_head);
        UserViews.INSTANCE.bindHeadFull(headLayout, item.getPhoto(), shouldShowHeadFrame()?item.getDecorationName():null, 0, item.getUserId());
        helper.setText(R.id.chat_room_queue_item_tv_name, item.getNickName());
            TextView tvAge = helper.getView(R.id.chat_room_queue_item_tv_age);
            tvAge.setText(item.getAge() + "");
            tvAge.setSelected(item.isFemale());
        CommonLevelView userTaskLevel = helper.getView(R.id.base_user_task_level);
        userTaskLevel.setLevelUrl(item.getWealthTaskLevelIcon(), item.getCharmTaskLevelIcon());
    }

    /**
     * 是否显示头像框，默认true显示
     */
    protected boolean shouldShowHeadFrame(){
        // A subclass can return false to bind heads without the decoration frame.
        return true;
    }

}
