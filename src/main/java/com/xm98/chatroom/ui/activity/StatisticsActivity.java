/*
 * Tab page for room statistics, built on ToolbarTabActivity with a StatisticsPresenter. The room
 * id and the chat_room_from flag arrive as ARouter extras, which the base class injects while
 * creating the binding. They are exposed through the RoomManageContract.View methods getRoomId and
 * isMuted.
 */
package com.xm98.chatroom.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.contract.RoomManageContract;
import com.xm98.chatroom.di.component.StatisticsComponentImpl;
import com.xm98.chatroom.di.StatisticsModule;
import com.xm98.chatroom.presenter.StatisticsPresenter;

/**
 * 榜单（房间统计）
 */
@Route(path = "/chat_room/statistics")
public class StatisticsActivity extends ToolbarTabActivity<StatisticsPresenter>
        implements RoomManageContract.View {
    @Autowired(name = "roomId")
    String roomId;

    @Autowired(name = "chat_room_from")
    boolean fromChatRoom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the statistics component with this activity as the module's view and injects the
        // presenter into it.
        StatisticsComponentImpl
                .builder()
                .appComponent(appComponent)
                .statisticsModule(new StatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public boolean isMuted() {
        // Returns whether the page was opened with the chat_room_from flag set.
        return fromChatRoom;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initOverlay runs after the base class has bound the tab strip and set up the pager.
        initOverlay();
    }
}
