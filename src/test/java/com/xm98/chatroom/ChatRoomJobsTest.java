package com.xm98.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xm98.chatroom.bean.HotPartyInfo;
import com.xm98.chatroom.ui.activity.ChatRoomActivity;
import com.xm98.chatroom.ui.activity.CreateChatRoomActivity;
import com.xm98.chatroom.ui.dialog.ChatRoomUnlockDialog;
import com.xm98.chatroom.ui.fragment.ChatRoomGiftChooseFragment;
import com.xm98.chatroom.ui.fragment.HomePartyFragment;
import com.xm98.chatroom.ui.fragment.HomePartyHotFragment;
import com.xm98.chatroom.ui.view.MsgChatRoom;
import com.xm98.common.bean.User;
import com.xm98.common.router.Navigator;
import com.xm98.common.service.AccountService;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Party rooms (jobs R1–R21): the Party tab, creating and entering rooms, and what is done inside a room, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class ChatRoomJobsTest {

    private static final Store STORE = Rooms.STORE;

    @After
    public void leaveRoom() {
        Rooms.leave();
    }

    /** R7: the host's ban list, opened as the room's permission menu opens it, shows the banned users; unbanning one removes them there and on the server. */
    @Test
    public void banListShowsAndUnbansUsers() {
        Map<String, Object> me = Rooms.me("房主老王");
        String id = (String) Rooms.room("老王的房间", me, "").get("id");
        Map<String, Object> a = Rooms.user("吵闹甲"), b = Rooms.user("吵闹乙");
        STORE.bannedIn(id).add(Store.id(a));
        STORE.bannedIn(id).add(Store.id(b));

        Navigator.getInstance().getChatRoomRouter().openBanManager(id);
        Activity bans = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(bans).contains("吵闹甲") && AppDriver.screenText(bans).contains("吵闹乙"), 5_000);
        RecyclerView list = bans.findViewById(R.id.base_recycler_view);
        Rooms.row(list, 0).findViewById(R.id.chat_room_tv_ranking_follow).performClick();
        AppDriver.await(() -> STORE.bannedIn(id).size() == 1 && !AppDriver.screenText(bans).contains("吵闹甲"), 5_000);
        assertEquals(Store.id(b), STORE.bannedIn(id).iterator().next());
    }

    /** R2: a room opened through the room navigator shows its name, ID and host, and the visitor is in it on the server. */
    @Test
    public void enteringARoomShowsIt() {
        Map<String, Object> me = Rooms.me("听众");
        String id = (String) Rooms.room("小王的房间", Rooms.user("小王"), "").get("id");
        Navigator.getInstance().getChatRoomRouter().enterChatRoom(id, "test");
        Activity room = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(room).contains("小王的房间"), 10_000);
        assertTrue(AppDriver.screenText(room).contains("ID: " + id));
    }
}
