/*
 * A room reward tab page on the segment tab base. It gives its presenter the room id and the
 * chat-room flag, both read from the arguments through the ARouter injection that the base class
 * runs in inflateBinding. Once the base class has set up the tabs, initData narrows the tab strip
 * to a fixed width.
 */
package com.xm98.chatroom.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.contract.RoomSeatContract;
import com.xm98.chatroom.di.component.DaggerRoomRewardFragmentComponent;
import com.xm98.chatroom.di.RoomRewardModule;
import com.xm98.chatroom.presenter.RoomRewardPresenter;

/**
 * <p>Description: 房间打赏 tab fragment</p>
 */

@Route(path = "/chat_room/reward_frag")
public class RoomRewardFragment extends SegmentTabFragmentFragment<RoomRewardPresenter> implements RoomSeatContract.View {
    @Autowired(name = "roomId")
    String roomId;

    /**
     * False when the argument is missing.
     */
    @Autowired(name = "chat_room_from")
    boolean fromChatRoom;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRoomRewardFragmentComponent.builder()
                .appComponent(appComponent)
                .roomRewardModule(new RoomRewardModule(this))
                .build()
                .inject(this);
    }


    /**
     * The chat-room flag is what answers the seat-open query.
     */
    @Override
    public boolean isSeatOpen() {
        return fromChatRoom;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: the super call assigns tabLayout, and getTabLayout returns null before
        // it.
        super.initData(savedInstanceState);
        // 222dp in pixels; the new width takes effect on the next layout pass.
        getTabLayout().getLayoutParams().width = SizeUtils.dp2px(222);
    }
}
