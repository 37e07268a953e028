/*
 * Shows chat room rankings in the tabbed toolbar screen of its base class, with the room id filled
 * in from the launching intent's "roomId" extra. The presence of that id decides the toolbar
 * title.
 */
package com.xm98.chatroom.ui.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.contract.RoomInfoContract;
import com.xm98.chatroom.di.component.DaggerChatRoomRankComponent;
import com.xm98.chatroom.di.ChatRoomRankModule;
import com.xm98.chatroom.presenter.ChatRoomRankPresenter;
import com.xm98.core.base.ViewConfig;

@Route(path = "/chat_room/rank")
public class ChatRoomRankActivity extends ToolbarTabActivity<ChatRoomRankPresenter> implements RoomInfoContract.View {

    @Autowired(name = "roomId")
    String roomId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatRoomRankComponent.builder().setAppComponent(appComponent)
                .setModule(new ChatRoomRankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public ViewConfig getViewConfig() {
        // An empty or absent roomId gives the overall ranking title "聊天室总榜"; any non-empty id
        // gives the per-room title.
        return super.getViewConfig().withToolbarTitle(TextUtils.isEmpty(roomId) ? "聊天室总榜" : "聊天室排行榜");
    }

    @Override
    public String getRoomId() {
        // Returns the injected value as is, with no fallback, so it can be null when the intent
        // had no "roomId".
        return roomId;
    }

}
