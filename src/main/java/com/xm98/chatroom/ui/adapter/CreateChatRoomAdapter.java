/*
 * Shows chat room topics as an endlessly repeating list. The item count is reported as
 * Integer.MAX_VALUE, and positions are wrapped back onto the real data. Each row shows the topic
 * name and stores the topic in its row view's tag.
 */
package com.xm98.chatroom.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.ChatRoomTopicDetails;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;

import java.util.List;

public class CreateChatRoomAdapter extends BaseAdapter<ChatRoomTopicDetails> {

    public CreateChatRoomAdapter(int layoutResId, @Nullable List<ChatRoomTopicDetails> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(ViewHolder helper, ChatRoomTopicDetails item) {
        if (item == null) {
            return;
        }

        TextView item_tag_tv = helper.getView(R.id.chat_room_tv_topic);

        item_tag_tv.setText(item.getName());

        //绑定tag
        helper.itemView.setTag(item);
    }

    @Override
    public int getItemViewType(int position) {

        // Wraps the position by header count plus data size, using 1 when both are zero to avoid
        // dividing by zero. With 3 topics and no header, position 7 maps to 1.
        int realItemCount = getHeaderLayoutCount() + getData().size();

        return super.getItemViewType(position % (realItemCount <= 0 ? 1 : realItemCount));
    }

    @Nullable
    @Override
    public ChatRoomTopicDetails getItem(int position) {
        // Wraps the position onto the data; an empty list has no item to return.
        if (mData.isEmpty()) {
            return null;
        }
        position = position % mData.size();
        return getData().get(position);
    }

    @Override
    public int getItemCount() {
        // Reported as effectively unbounded so the list keeps scrolling. getItem and
        // getItemViewType map each position back onto the data.
        return Integer.MAX_VALUE;
    }

}
