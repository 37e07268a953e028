/*
 * Bottom sheet listing the users waiting in the queue for the current room rank, with a count and
 * a button whose label depends on whether the user is on mic. Data comes from ChatRoomHelper. The
 * sheet listens for the chat_room_refresh_queue EventBus tag only between show and dismiss, and
 * each event reloads the list, count and label. Item clicks and button clicks go to one listener
 * set by the caller.
 */
package com.xm98.chatroom.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.databinding.ChatRoomDialogQueueBinding;
import com.xm98.chatroom.ui.adapter.ChatRoomQueueUserAdapter;
import com.xm98.common.bean.ChatUser;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 *
 * 排队
 *
 */
public class ChatRoomQueueDialog extends BottomSheetDialog {

    private View.OnClickListener itemClickListener;

    private ChatRoomQueueUserAdapter adapter;

    private ChatRoomDialogQueueBinding binding;

    /**
     * Room rank read once in the constructor; refreshQueue does not update it.
     */
    private int queueSize;

    public ChatRoomQueueDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        binding = ChatRoomDialogQueueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupCancelButton();
        adapter = new ChatRoomQueueUserAdapter(R.layout.chat_room_adapter_queue,null );
        // Child clicks hand the tapped view to the listener with its ChatUser stored as the view
        // tag; nothing happens if no listener is set or the row has no item.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (itemClickListener==null){
                return;
            }
            ChatUser user = (ChatUser) baseQuickAdapter.getItem(position);
            if (user==null){
                return;
            }
            view.setTag(user);
            itemClickListener.onClick(view);

        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.chatRoomRvQueueUser.setLayoutManager(manager);
        binding.chatRoomRvQueueUser.setAdapter(adapter);

        queueSize = ChatRoomHelper.INSTANCE.getRoomRank();
        refreshQueue();
    }


    private void setupCancelButton() {
        // The cancel button reaches the same listener as item clicks but carries no ChatUser tag,
        // so the listener tells them apart by view.
        binding.chatRoomRvQueueCancel.setOnClickListener(view -> {
            if (itemClickListener!=null){
                itemClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void refreshQueue() {
        // Reads the rank again on each refresh, so the list follows rank changes even though
        // queueSize keeps the first value.
        adapter.setNewData(ChatRoomHelper.INSTANCE.getChatUsersAt(ChatRoomHelper.INSTANCE.getRoomRank()));
        showQueueNum(adapter.getDataSize());
        if (ChatRoomHelper.INSTANCE.isOnMic()){
            binding.chatRoomRvQueueCancel.setText(R.string.chat_room_cancel_queue);
        }else {
            binding.chatRoomRvQueueCancel.setText(R.string.chat_room_reply_queue);
        }
    }

    @Override
    public void dismiss() {
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    public int getQueueSize() {
        return queueSize;
    }

    @Override
    public void show() {
        // Registration lasts only until dismiss, so refresh events are not delivered while the
        // sheet is closed.
        EventBus.getDefault().register(this);
        super.show();
    }

    @Subscriber(tag = "chat_room_refresh_queue")
    public void waitQueueUpdate(Bundle event) {
        refreshQueue();
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void showQueueNum(int userSize) {
        binding.chatRoomTvQueueNum.setText(getContext().getString(R.string.chat_room_queue_num, userSize));
    }
}
