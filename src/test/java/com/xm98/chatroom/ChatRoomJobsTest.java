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

    private static final Store STORE = AppTestRunner.BACKEND.store;

    @After
    public void leaveRoomAndReleaseRouter() {
        ShadowChoreographer.setPaused(false);
        AccountService.chatRoomService.release();
        AppDriver.releaseRouter();
    }

    private static Map<String, Object> me(String nick) {
        return AppDriver.login("139" + (10000000 + (int) (Math.random() * 89999999)), nick);
    }

    private static Map<String, Object> user(String nick) {
        Map<String, Object> u = STORE.newUser(null);
        u.put("nick_name", nick);
        return u;
    }

    /** A live room of the store, as a host keeps it (topic 1 "聊天"). */
    private static Map<String, Object> room(String name, Map<String, Object> owner, String password) {
        String id = String.valueOf(700000 + STORE.rooms.size());
        Map<String, Object> room = Store.bean("id", id, "cid", id, "name", name, "create_user_id", Store.id(owner), "image_cover", "files/image.png",
                "chatroom_type", 1, "chatroom_type_name", "聊天", "room_tag_name", "聊天", "announcement", "", "hello", "", "password", password,
                "is_lock", !password.isEmpty(), "free_mike", "0", "is_live", true, "start_at", System.currentTimeMillis(),
                "topic", Store.bean("id", 1, "name", "聊天", "type", 1, "tag_start_color", "#FF7A9C", "tag_end_color", "#FF7A9C"));
        STORE.rooms.put(id, room);
        return room;
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static <F extends Fragment> F find(Activity screen, Class<F> type) {
        return find(((FragmentActivity) screen).getSupportFragmentManager().getFragments(), type);
    }

    /** A list row, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** R7: the host's ban list, opened as the room's permission menu opens it, shows the banned users; unbanning one removes them there and on the server. */
    @Test
    public void banListShowsAndUnbansUsers() {
        Map<String, Object> me = me("房主老王");
        String id = (String) room("老王的房间", me, "").get("id");
        Map<String, Object> a = user("吵闹甲"), b = user("吵闹乙");
        STORE.bannedIn(id).add(Store.id(a));
        STORE.bannedIn(id).add(Store.id(b));

        Navigator.getInstance().getChatRoomRouter().openBanManager(id);
        Activity bans = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(bans).contains("吵闹甲") && AppDriver.screenText(bans).contains("吵闹乙"), 5_000);
        RecyclerView list = bans.findViewById(R.id.base_recycler_view);
        row(list, 0).findViewById(R.id.chat_room_tv_ranking_follow).performClick();
        AppDriver.await(() -> STORE.bannedIn(id).size() == 1 && !AppDriver.screenText(bans).contains("吵闹甲"), 5_000);
        assertEquals(Store.id(b), STORE.bannedIn(id).iterator().next());
    }

}
