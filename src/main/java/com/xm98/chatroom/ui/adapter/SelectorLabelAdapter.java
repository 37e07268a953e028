/*
 * Binds chat room labels to radio buttons, showing each label's name and checked flag, and stores
 * the label on the row view as its tag so row handlers can read it back.
 */
package com.xm98.chatroom.ui.adapter;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.ChatRoomLabels;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;

import java.util.List;

public class SelectorLabelAdapter extends BaseAdapter<ChatRoomLabels> {

    public SelectorLabelAdapter(int layoutResId, @Nullable List<ChatRoomLabels> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, ChatRoomLabels item) {
        RadioButton button = helper.getView(R.id.chat_room_rb_dialog_select_label);
        button.setText(item.getName());
        // The checked state is taken from the item on each bind, so a selection change must update
        // the items and rebind.
        button.setChecked(item.isChecked());
        helper.itemView.setTag(item);
    }
}
