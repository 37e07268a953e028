/*
 * Shows a chat room's message stream in a MsgChatRoom list, with an input bar that opens the
 * list's own input method rather than taking text itself. onCreate registers a MessageListener
 * with ChatRoomManager that passes new and updated messages to the list, and onDestroy removes it
 * under the same key. initData binds the list and the input controls. onRoomStateChanged later
 * joins the room through the list, passing the host activity, which must implement
 * PublicScreenContract.
 */
package com.xm98.chatroom.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.ChatRoomManager;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.PublicScreenContract;
import com.xm98.chatroom.contract.RoomGeneralContract;
import com.xm98.chatroom.databinding.ChatRoomFragmentMessageBinding;
import com.xm98.chatroom.di.component.DaggerChatRoomMessageComponent;
import com.xm98.chatroom.di.ChatRoomMessageModule;
import com.xm98.chatroom.listener.ChatRoomStateListener;
import com.xm98.chatroom.listener.MessageListener;
import com.xm98.chatroom.presenter.ChatRoomMessagePresenter;
import com.xm98.chatroom.ui.view.MsgChatRoom;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseFragment;
import com.xm98.core.util.CoreExtensionsKt;

import org.jetbrains.annotations.NotNull;

import io.rong.imlib.model.Message;

/**
 * @ClassName ChatRoomMessageFragment
 * @Description 聊天室 - 消息
 */
public class ChatRoomMessageFragment extends BaseFragment<ChatRoomFragmentMessageBinding, ChatRoomMessagePresenter> implements RoomGeneralContract.View, ChatRoomStateListener {

    /**
     * Holds the id of the latest room given to onRoomStateChanged; it is assigned inside that
     * method's if condition, so it is updated even when the join is skipped.
     */
    private String roomId;
    private MsgChatRoom messageList;
    private EditText inputEdit;

    /**
     * Casts the host activity to PublicScreenContract, so a host that does not implement it throws
     * ClassCastException; while the fragment is detached this returns null.
     */
    private PublicScreenContract isParentVisible() {
        return ((PublicScreenContract) getActivity());
    }

    public static ChatRoomMessageFragment newInstance(String roomId) {
        ChatRoomMessageFragment fragment = new ChatRoomMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatRoomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the class's simple name, and onDestroy passes the same string to
        // removeListener, so the two must stay identical.
        ChatRoomManager.INSTANCE.addMessageListener(ChatRoomMessageFragment.class.getSimpleName(), new MessageListener() {
            // The listener is registered in onCreate, before initData sets messageList, so both
            // callbacks check for null and drop any message that arrives before the view is bound.
            @Override
            public void onMessage(@NotNull Message message) {
                // 加入聊天室消息队列
                if (messageList != null) {
                    messageList.receiveMessage(message);
                }
            }

            @Override
            public void onMessageUpdated(Message message) {
                if (messageList != null) messageList.refreshChatRoomItem(message);
            }

            // Status-count and silent-mode changes are ignored by this fragment; only message
            // arrival and update reach the list.
            @Override
            public void onStatusCountChanged(int count) {

            }

            @Override
            public void onSilentChanged(boolean enable) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatRoomManager.INSTANCE.removeListener(ChatRoomMessageFragment.class.getSimpleName());
    }

    @Override
    public void onRoomTypeChanged(int roomType) {
        // Passes an empty Bundle and does not check messageList for null, so it relies on initData
        // having already run.
        messageList.refreshChatRoomInfo(new Bundle());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatRoomMessageComponent.builder().setAppComponent(appComponent).setChatRoomMessageModule(new ChatRoomMessageModule(this)).build().inject(this);
    }

    @Override
    protected ChatRoomFragmentMessageBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ChatRoomFragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // getView() must be non-null here, so this depends on the view already being created; the
        // input's parent is also given a translucent white background.
        View view = getView();
        messageList = binding.chatRoomHomeRvMessage;
        inputEdit = view.findViewById(R.id.chat_edt_input);
        // Making the field non-focusable and not long-clickable stops it from raising the keyboard
        // or text selection; a tap is sent to messageList.openChatIme() instead.
        inputEdit.setFocusable(false);
        inputEdit.setLongClickable(false);
        inputEdit.setOnClickListener(v -> {
            messageList.openChatIme();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.chat_room_home_iv_expression).setOnClickListener(v -> {
            // The expression button only tells the host to stop recording; the click is then
            // reported to the analytics SDK, as in the input listener.
            isParentVisible().setRecording(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((View) inputEdit.getParent()).setBackgroundColor(CoreExtensionsKt.getViewColor(inputEdit, R.color.transparent_white_10));
    }

    @Override
    public void onRoomStateChanged(@NotNull ChatRoom room, boolean isInit) {
        // Joins only when the room has an id and the fragment is attached. For example, a room
        // with a null id skips the join, but its greeting is still shown below with a 9dp value
        // converted to pixels.
        if ((roomId = room.getId()) != null && getActivity() != null) {
            messageList.joinChatRoom(roomId,
                    isParentVisible(), isInit);
        }
        messageList.showGuideMsgView(room.chatroom_greetings, SizeUtils.dp2px(9f));
    }

}
