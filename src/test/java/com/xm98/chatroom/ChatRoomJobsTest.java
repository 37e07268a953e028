package com.xm98.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.xm98.chatroom.ChatRoomManager;
import com.xm98.chatroom.bean.HotPartyInfo;
import com.xm98.chatroom.ui.activity.ChatRoomActivity;
import com.xm98.chatroom.ui.activity.CreateChatRoomActivity;
import com.xm98.chatroom.ui.dialog.ChatRoomHostDialog;
import com.xm98.chatroom.ui.dialog.ChatRoomQueueDialog;
import com.xm98.chatroom.ui.dialog.ChatRoomQueueForHostDialog;
import com.xm98.chatroom.ui.dialog.ChatRoomUnlockDialog;
import com.xm98.chatroom.ui.fragment.ChatRoomGiftChooseFragment;
import com.xm98.chatroom.ui.fragment.HomePartyFragment;
import com.xm98.chatroom.ui.fragment.HomePartyHotFragment;
import com.xm98.chatroom.ui.view.MsgChatRoom;
import com.xm98.common.bean.ChatUser;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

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
        AppDriver.tap(AppDriver.shownRow(list, 0).findViewById(R.id.chat_room_tv_ranking_follow));
        AppDriver.await(() -> STORE.bannedIn(id).size() == 1 && !AppDriver.screenText(bans).contains("吵闹甲"), 5_000);
        AppDriver.locked(() -> assertEquals(Store.id(b), STORE.bannedIn(id).iterator().next()));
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

    /** R1: the Party tab lists the rooms on its hot page, its picked page and the page of their type; a card enters its room. */
    @Test
    public void partyTabListsRoomsAndEntersOne() {
        Rooms.me("派对看客");
        Rooms.room("一起聊天吧", Rooms.user("聊天主持"), "");
        Map<String, Object> sing = Rooms.room("今晚唱歌", Rooms.user("唱歌主持"), "");
        sing.put("chatroom_type", 2);
        sing.put("chatroom_type_name", "唱歌");
        sing.put("room_tag_name", "唱歌");
        sing.put("topic", Store.bean("id", 2, "name", "唱歌", "type", 2, "tag_start_color", "#7A9CFF", "tag_end_color", "#7A9CFF"));

        Activity main = partyTab();
        RecyclerView hot = list(tab(main, "推荐"));
        AppDriver.await(() -> rows(hot).contains("一起聊天吧") && rows(hot).contains("今晚唱歌"), 10_000);
        RecyclerView picked = list(tab(main, "精选"));
        AppDriver.await(() -> rows(picked).contains("一起聊天吧") && rows(picked).contains("今晚唱歌"), 10_000);
        RecyclerView singing = list(tab(main, "唱歌"));
        AppDriver.await(() -> rows(singing).contains("今晚唱歌"), 10_000);
        assertFalse(rows(singing).contains("一起聊天吧"));

        AppDriver.tap(rowWith(list(tab(main, "推荐")), "今晚唱歌"));
        Activity room = AppDriver.follow(10_000);
        AppDriver.await(() -> AppDriver.screenText(room).contains("今晚唱歌"), 10_000);
        assertTrue(AppDriver.screenText(room).contains("ID: " + sing.get("id")));
    }

    /** R2: a locked room asks for its password: an empty one is refused, a wrong one is told so, the right one lets the visitor in. */
    @Test
    public void lockedRoomOpensWithItsPassword() {
        Rooms.me("敲门的人");
        String id = (String) Rooms.room("上锁的房间", Rooms.user("锁门的人"), "1234").get("id");
        Navigator.getInstance().getChatRoomRouter().enterChatRoom(id, "test");
        Activity room = AppDriver.follow(10_000);
        AppDriver.await(() -> Rooms.find(room, ChatRoomUnlockDialog.class) != null && Rooms.find(room, ChatRoomUnlockDialog.class).getDialog() != null, 10_000);
        Dialog dialog = Rooms.find(room, ChatRoomUnlockDialog.class).getDialog();
        EditText password = dialog.findViewById(R.id.chat_room_et_unlock_pwd);
        assertTrue(AppDriver.screenText(dialog.getWindow().getDecorView()).contains("上锁的房间"));

        AppDriver.tap(dialog.findViewById(R.id.chat_room_tv_unlock_confirm));
        assertEquals("密码不能为空", AppDriver.toastText());
        password.setText("9999");
        AppDriver.tap(dialog.findViewById(R.id.chat_room_tv_unlock_confirm));
        AppDriver.await(() -> "密码错误".equals(AppDriver.toastText()), 10_000);
        assertTrue(dialog.isShowing());
        assertFalse(AppDriver.screenText(room).contains("ID: " + id));

        password.setText("1234");
        AppDriver.tap(dialog.findViewById(R.id.chat_room_tv_unlock_confirm));
        AppDriver.await(() -> AppDriver.screenText(room).contains("ID: " + id), 10_000);
        assertFalse(dialog.isShowing());
        assertTrue(AppDriver.screenText(room).contains("上锁的房间"));
    }

    /** R3: in a room entered from the Party tab, a line typed into the public screen's input shows there; an empty line is not sent. */
    @Test
    public void publicScreenShowsATextMessage() {
        Rooms.me("话多的人");
        // The room manager subscribes to the event bus once per process; releaseRouter empties the bus after each test.
        EventBus.getDefault().register(ChatRoomManager.INSTANCE);
        Rooms.room("闲聊的房间", Rooms.user("闲聊主持"), "");
        Activity room = enterFromPartyTab("闲聊的房间");
        RecyclerView screen = room.findViewById(R.id.chat_room_msgChatRoom);
        AppDriver.await(() -> rows(screen).contains("系统消息") && rows(screen).contains("欢迎"), 10_000);

        AppDriver.tap(room.findViewById(R.id.chat_room_tv_input));
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        int before = screen.getAdapter().getItemCount();
        AppDriver.tap(input.findViewById(R.id.chat_tv_send));
        AppDriver.settle();
        assertEquals(before, screen.getAdapter().getItemCount());

        ((EditText) input.findViewById(R.id.chat_edt_input)).setText("大家晚上好");
        AppDriver.tap(input.findViewById(R.id.chat_tv_send));
        AppDriver.await(() -> rows(screen).contains("大家晚上好"), 10_000);
        assertEquals(before + 1, screen.getAdapter().getItemCount());
        assertEquals("", ((EditText) input.findViewById(R.id.chat_edt_input)).getText().toString());
    }

    /** R3: a crown notice that the server publishes into the room shows on the public screen as the system's line. */
    @Test
    @SuppressWarnings("unchecked")
    public void publicScreenShowsACrownNotice() {
        Rooms.me("看热闹的人");
        String id = (String) Rooms.room("贵族的房间", Rooms.user("贵族主持"), "").get("id");
        Activity room = enter(id);
        RecyclerView screen = room.findViewById(R.id.chat_room_msgChatRoom);
        AppDriver.await(() -> rows(screen).contains("欢迎"), 10_000);
        String duke = Store.id(Rooms.user("新晋公爵"));
        ((java.util.function.Consumer<String[]>) System.getProperties().get("rongim.publishChatRoomMessage")).accept(new String[]{id, duke, "CH:Royal",
                new Gson().toJson(Store.bean("nickName", "新晋公爵", "royalName", "公爵", "royalType", "3", "royalIconUrl", STORE.url("files/image.png")))});
        AppDriver.await(() -> rows(screen).contains("恭喜“新晋公爵”在本厅晋升"), 10_000);
    }

    /**
     * R4: in a free-mic room entered from the Party tab, a visitor taps a free seat and the seats show them there (the
     * server's seat message), the leave button empties it again; where the mics need a queue, tapping a seat queues for
     * it, and the queue count opens the queue, whose cancel leaves it (the open queue then lists nobody, the count is 0); the
     * host seating the visitor makes their voice heard, and taking them down mutes it; on the host mic the bar counts who wait;
     * left from the host mic (R21), the next room entered does not hear me.
     */
    @Test
    public void takeAndLeaveASeatOrQueueForIt() throws ReflectiveOperationException, java.io.IOException {
        Map<String, Object> me = Rooms.me("想上麦的人");
        Map<String, Object> free = Rooms.room("自由麦房间", Rooms.user("自由麦主持"), "");
        free.put("free_mike", "1");
        String freeId = (String) free.get("id");
        STORE.enterRoom(freeId, Store.id(Rooms.user("一号麦")), 1);

        Activity room = enterFromPartyTab("自由麦房间");
        RecyclerView seats = room.findViewById(R.id.chat_room_home_rv_user);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(seats, 0)).contains("一号麦"), 10_000);
        Rooms.tapRow(seats, 2);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(seats, 2)).contains("想上麦的人"), 10_000);
        AppDriver.tap(room.findViewById(R.id.chat_room_tv_un_mike));
        AppDriver.await(() -> !AppDriver.screenText(Rooms.row(seats, 2)).contains("想上麦的人"), 10_000);
        AppDriver.await(() -> STORE.seatedOn(freeId, 3) == null, 10_000);
        AppDriver.locked(() -> assertEquals("一号麦", STORE.users.get(STORE.seatedOn(freeId, 1)).get("nick_name")));
        AppDriver.tap(room.findViewById(R.id.bottom_widget_iv_more));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.chat_room_leave));
        assertTrue(room.isFinishing());

        Map<String, Object> queueHost = Rooms.user("排麦主持");
        String queueId = (String) Rooms.room("排麦房间", queueHost, "").get("id");
        Activity queued = enterFromPartyTab("排麦房间");
        RecyclerView queueSeats = queued.findViewById(R.id.chat_room_home_rv_user);
        AppDriver.await(() -> queueSeats.getAdapter().getItemCount() == 8, 10_000);
        Rooms.tapRow(queueSeats, 2);
        confirm();
        AppDriver.await(() -> STORE.queuedIn(queueId).contains(Store.id(me)), 10_000);
        AppDriver.locked(() -> assertNull(STORE.seatedOn(queueId, 3)));
        AppDriver.await(ChatRoomHelper.INSTANCE::isOnMic, 10_000);
        AppDriver.tap(queued.findViewById(R.id.chat_room_tv_queue));
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof ChatRoomQueueDialog && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        Dialog queue = ShadowDialog.getLatestDialog();
        AppDriver.tap(queue.findViewById(R.id.chat_room_rv_queue_cancel));
        AppDriver.await(() -> !STORE.queuedIn(queueId).contains(Store.id(me)), 10_000);
        AppDriver.await(() -> AppDriver.screenText(queue.getWindow().getDecorView()).contains("排麦人数：0"), 10_000);
        assertFalse(AppDriver.screenText(queue.getWindow().getDecorView()).contains("想上麦的人"));
        assertEquals("0", ((TextView) queued.findViewById(R.id.chat_room_tv_queue)).getText().toString());
        queue.dismiss();
        // The host takes me up from his queue (through the backend stand-in): I sit and my voice is sent; taken down, it is not.
        hostMike(queueHost, queueId, me, 1);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(queueSeats, 2)).contains("想上麦的人"), 10_000);
        assertTrue((int) Rooms.voiceEngine("clientRole") == io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER && !(boolean) Rooms.voiceEngine("localAudioMuted"));
        hostMike(queueHost, queueId, me, 2);
        AppDriver.await(() -> !AppDriver.screenText(Rooms.row(queueSeats, 2)).contains("想上麦的人"), 10_000);
        assertTrue((int) Rooms.voiceEngine("clientRole") == io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE && (boolean) Rooms.voiceEngine("localAudioMuted"));
        AppDriver.tap(queued.findViewById(R.id.bottom_widget_iv_more));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), queued.getString(R.string.chat_room_leave));

        // The host's side: in his own room without free mic the host, on the host mic, opens the queue from the bar and lets a queued user up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        String mineId = (String) Rooms.room("我的排麦房", me, "").get("id");
        Map<String, Object> waiting = Rooms.user("排队的人");
        STORE.queueIn(mineId, Store.id(waiting), 2);
        Activity mine = enter(mineId);
        AppDriver.tap(mine.findViewById(R.id.chat_room_tv_host_mike));
        AppDriver.await(() -> Rooms.find(mine, ChatRoomHostDialog.class) != null, 10_000);
        AppDriver.tap(Rooms.find(mine, ChatRoomHostDialog.class).getDialog().findViewById(R.id.chat_room_tv_host_mike_confirm));
        AppDriver.await(ChatRoomHelper.INSTANCE::isSelectedUserCurrent, 10_000);
        AppDriver.await(() -> "1".equals(((TextView) mine.findViewById(R.id.chat_room_tv_queue)).getText().toString()), 10_000); // the queue count: one waiting
        // R2: the bar's mic icon mutes my own mic and a second tap turns it on again.
        AppDriver.tap(mine.findViewById(R.id.chat_room_base_iv_speak));
        assertTrue(!ChatRoomHelper.INSTANCE.isMicEnabled() && (boolean) Rooms.voiceEngine("localAudioMuted"));
        AppDriver.tap(mine.findViewById(R.id.chat_room_base_iv_speak));
        assertTrue(ChatRoomHelper.INSTANCE.isMicEnabled() && !(boolean) Rooms.voiceEngine("localAudioMuted"));
        AppDriver.tap(mine.findViewById(R.id.chat_room_tv_queue));
        AppDriver.await(() -> Rooms.find(mine, ChatRoomQueueForHostDialog.class) != null, 10_000);
        AppDriver.await(() -> hostQueuePage(mine).getAdapter().getItemCount() == 1, 10_000);
        // Closed and opened again, the queue shows the one already known at once, though its fresh request fails.
        Rooms.find(mine, ChatRoomQueueForHostDialog.class).dismiss();
        AppDriver.await(() -> Rooms.find(mine, ChatRoomQueueForHostDialog.class) == null, 5_000);
        AppDriver.whileRouteFails("GET", "/api-user/chatroom/host/queued_list", "麦序暂不可用", () -> {
            AppDriver.tap(mine.findViewById(R.id.chat_room_tv_queue));
            AppDriver.await(() -> Rooms.find(mine, ChatRoomQueueForHostDialog.class) != null, 10_000);
            AppDriver.await(() -> false, 500, true);
        });
        RecyclerView waitingList = hostQueuePage(mine);
        assertTrue(waitingList.getAdapter().getItemCount() == 1 && AppDriver.screenText(Rooms.row(waitingList, 0)).contains("排队的人"));
        AppDriver.tap(AppDriver.shownRow(waitingList, 0).findViewById(R.id.chat_room_queue_item_tv_mike));
        AppDriver.await(() -> Store.id(waiting).equals(STORE.seatedOn(mineId, 1)), 10_000);
        RecyclerView mineSeats = mine.findViewById(R.id.chat_room_home_rv_user);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(mineSeats, 0)).contains("排队的人"), 10_000);
        AppDriver.await(() -> waitingList.getAdapter().getItemCount() == 0, 10_000);
        // R21: I leave from the host mic (更多 → 退出房间): in the next room I enter I am a listener, my voice not sent.
        Rooms.find(mine, ChatRoomQueueForHostDialog.class).dismiss();
        AppDriver.tap(mine.findViewById(R.id.bottom_widget_iv_more));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.chat_room_leave));
        enter(queueId);
        assertTrue((int) Rooms.voiceEngine("clientRole") == io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE && (boolean) Rooms.voiceEngine("localAudioMuted"));
    }

    /** The first page of the host's queue dialog open over the room. */
    private static RecyclerView hostQueuePage(Activity room) {
        return (RecyclerView) ((ViewGroup) Rooms.find(room, ChatRoomQueueForHostDialog.class).requireView().findViewById(R.id.chat_room_vp_queue_content)).getChildAt(0);
    }

    /** R2/R21: a 电台 room entered from outside gives me its free mic (heard without a seat); 收起 and into an ordinary room, that room does not hear me. */
    @Test
    public void radioRoomsFreeMicEndsWhenItIsLeft() throws ReflectiveOperationException {
        Rooms.me("电台听众");
        Rooms.room("电台房间", Rooms.user("电台主持"), "").put("chatroom_type", 5);
        Rooms.room("普通房间", Rooms.user("普通主持"), "");
        Activity radio = enterFromPartyTab("电台房间");
        assertTrue((int) Rooms.voiceEngine("clientRole") == io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER && !(boolean) Rooms.voiceEngine("localAudioMuted"));
        AppDriver.tap(radio.findViewById(R.id.bottom_widget_iv_more));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), radio.getString(R.string.chat_room_pack_up));
        enterFromPartyTab("普通房间");
        assertTrue((int) Rooms.voiceEngine("clientRole") == io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE && (boolean) Rooms.voiceEngine("localAudioMuted"));
    }

    /** R2: my mic switched off on a seat is still off when I sit in the next room, and that room's bar shows it off: one tap turns both on. */
    @Test
    public void barMicShowsMyMicInTheNextRoom() throws ReflectiveOperationException {
        Rooms.me("关麦的人");
        Rooms.room("关麦房间", Rooms.user("关麦主持"), "").put("free_mike", "1");
        Rooms.room("再坐房间", Rooms.user("再坐主持"), "").put("free_mike", "1");
        Activity room = enterFromPartyTab("关麦房间");
        RecyclerView seats = room.findViewById(R.id.chat_room_home_rv_user);
        Rooms.tapRow(seats, 2);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(seats, 2)).contains("关麦的人"), 10_000);
        AppDriver.tap(room.findViewById(R.id.chat_room_base_iv_speak));
        assertTrue((boolean) Rooms.voiceEngine("localAudioMuted") && !micShowsOn(room.findViewById(R.id.chat_room_base_iv_speak)));
        AppDriver.tap(room.findViewById(R.id.bottom_widget_iv_more));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.chat_room_leave));

        Activity next = enterFromPartyTab("再坐房间");
        RecyclerView nextSeats = next.findViewById(R.id.chat_room_home_rv_user);
        Rooms.tapRow(nextSeats, 2);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(nextSeats, 2)).contains("关麦的人"), 10_000);
        android.widget.ImageView mic = next.findViewById(R.id.chat_room_base_iv_speak);
        assertEquals(!(boolean) Rooms.voiceEngine("localAudioMuted"), micShowsOn(mic));
        AppDriver.tap(mic);
        assertTrue(!(boolean) Rooms.voiceEngine("localAudioMuted") && micShowsOn(mic));
    }

    /**
     * R5: the gift button offers the users on the mics; with an empty wallet sending opens the recharge prompt, with
     * diamonds the gift is sent; a gift of the panel's backpack (showing how many are held) is sent out of the backpack, the wallet
     * untouched; a seated user's card's 送礼物 opens the panel for that user.
     */
    @Test
    public void giftToTheMicsNeedsDiamonds() {
        Map<String, Object> me = Rooms.me("送礼的人");
        String id = (String) Rooms.room("礼物房间", Rooms.user("礼物主持"), "").get("id");
        Map<String, Object> a = Rooms.user("麦上甲"), b = Rooms.user("麦上乙");
        STORE.enterRoom(id, Store.id(a), 1);
        STORE.enterRoom(id, Store.id(b), 2);
        Activity room = enter(id);

        AppDriver.tap(room.findViewById(R.id.chat_room_home_iv_gift));
        AppDriver.await(() -> Rooms.find(room, ChatRoomGiftChooseFragment.class) != null && Rooms.find(room, ChatRoomGiftChooseFragment.class).getView() != null, 10_000);
        ChatRoomGiftChooseFragment panel = Rooms.find(room, ChatRoomGiftChooseFragment.class);
        List<String> receivers = new ArrayList<>();
        for (ChatUser u : panel.getMUserLayout().getSelectUser()) receivers.add(u.getNickName());
        assertEquals("[麦上甲, 麦上乙]", receivers.toString());
        RecyclerView gifts = (RecyclerView) ((ViewGroup) panel.getView()).getChildAt(2);
        AppDriver.await(() -> rows(gifts).contains("玫瑰"), 10_000);
        AppDriver.tap(rowWith(gifts, "棒棒糖"));
        TextView send = (TextView) ((ViewGroup) panel.getView()).getChildAt(3);

        AppDriver.tap(send);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足"), 10_000);
        AppDriver.settle(); // both mics' answers are in (the second is refused too) before the wallet is filled
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.locked(() -> assertTrue(STORE.records("gift").stream().noneMatch(g -> id.equals(g.get("chatroom_id")))));

        STORE.balances.put(Store.id(me) + ":0", 100d);
        AppDriver.tap(send);
        AppDriver.await(() -> STORE.records("gift").stream().filter(g -> id.equals(g.get("chatroom_id"))).count() == 2, 10_000);
        AppDriver.locked(() -> assertEquals(80d, STORE.balances.get(Store.id(me) + ":0"), 0));

        Map<String, Object> balloons = STORE.record("backpack:" + Store.id(me), Store.bean("backpack_id", "bp-3", "user_id", Store.id(me), "item_id", "3", "item_type", "1", "quantity", 5, "increment", 5));
        AppDriver.await(() -> !panel.isAdded(), 10_000);
        AppDriver.settle(); // the second mic's answer, which closes the panel too, is in before it is opened again
        AppDriver.tap(room.findViewById(R.id.chat_room_home_iv_gift));
        AppDriver.await(() -> panel.isResumed() && panel.getView() != null, 10_000);
        AppDriver.tap(AppDriver.viewWithText(panel.getView(), room.getString(R.string.chat_room_gift_backpack)));
        RecyclerView backpack = (RecyclerView) ((ViewGroup) panel.getView()).getChildAt(2);
        AppDriver.await(() -> rows(backpack).contains("告白气球") && !rows(backpack).contains("玫瑰"), 10_000);
        assertEquals("5", ((TextView) rowWith(backpack, "告白气球").findViewById(R.id.msg_tv_gift_price)).getText().toString());
        AppDriver.tap(rowWith(backpack, "告白气球"));
        AppDriver.tap(((ViewGroup) panel.getView()).getChildAt(3));
        AppDriver.await(() -> Integer.valueOf(3).equals(balloons.get("quantity")), 10_000);
        AppDriver.locked(() -> assertEquals(80d, STORE.balances.get(Store.id(me) + ":0"), 0));

        // a seated user's card: its 送礼物 opens the panel for that user alone
        AppDriver.await(() -> !panel.isAdded(), 10_000);
        Rooms.tapRow(room.findViewById(R.id.chat_room_home_rv_user), 1);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("麦上乙"), 10_000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_tv_user_reward));
        AppDriver.await(() -> panel.isResumed() && panel.getView() != null, 10_000);
        assertEquals(1, panel.getMUserLayout().getSelectUser().size());
        assertEquals("麦上乙", panel.getMUserLayout().getSelectUser().get(0).getNickName());
        AppDriver.await(() -> rows((RecyclerView) ((ViewGroup) panel.getView()).getChildAt(2)).contains("棒棒糖"), 10_000);
        AppDriver.tap(rowWith((RecyclerView) ((ViewGroup) panel.getView()).getChildAt(2), "棒棒糖"));
        AppDriver.tap(((ViewGroup) panel.getView()).getChildAt(3));
        AppDriver.await(() -> STORE.records("gift").stream().filter(g -> id.equals(g.get("chatroom_id"))).count() == 5, 10_000);
        AppDriver.locked(() -> assertEquals(Store.id(b), STORE.records("gift").get(STORE.records("gift").size() - 1).get("to")));
        AppDriver.locked(() -> assertEquals(70d, STORE.balances.get(Store.id(me) + ":0"), 0));
    }

    /** R9: the Party tab's create button opens the create page with a topic ready; a label chosen there stays with a topic typed over it; creating the room enters it. */
    @Test
    public void createMyRoomFromThePartyTab() {
        Map<String, Object> me = Rooms.me("开房的人");
        me.put("is_certified", true); // a verified user creates at once (others go to the real-name check first)
        Rooms.room("别人的房间", Rooms.user("别人"), "");
        Activity main = partyTab();
        RecyclerView recommended = list(tab(main, "推荐")); // outside the wait: a wait reads under the store's lock, which the tabs' answer needs
        AppDriver.await(() -> rows(recommended).contains("别人的房间"), 10_000);

        AppDriver.tap(main.findViewById(R.id.home_tv_party_create));
        ShadowChoreographer.setPaused(true);
        Activity create = AppDriver.follow(10_000);
        assertEquals("创建房间", ((TextView) create.findViewById(R.id.base_toolbar_title)).getText().toString());
        EditText topic = create.findViewById(R.id.chatroom_et_set_topic);
        AppDriver.awaitClock(() -> topic.length() > 0);
        AppDriver.tap(create.findViewById(R.id.chatroom_tv_select_label));
        Dialog labels = ShadowDialog.getLatestDialog();
        AppDriver.awaitClock(() -> !labels.getWindow().getDecorView().isLayoutRequested()); // the frames run on the page's clock
        AppDriver.tap(AppDriver.viewWithText(labels.getWindow().getDecorView(), "唱歌"));
        RecyclerView wall = create.findViewById(R.id.chatroom_rv_topic);
        RecyclerView.Adapter<?> before = wall.getAdapter();
        AppDriver.tap(labels.findViewById(R.id.chat_room_tv_select_label_ok));
        // the topic wall is filled anew with the label's topics (half a second later), and one of them becomes the topic
        AppDriver.awaitClock(() -> wall.getAdapter() != before && wall.getAdapter().getItemCount() > 0 && topic.getText().toString().startsWith("唱歌话题"));
        topic.setText("今晚一起唱");
        AppDriver.awaitClock(() -> !create.getWindow().getDecorView().isLayoutRequested());
        AppDriver.tap(create.findViewById(R.id.chatroom_tv_create_room));
        AppDriver.awaitClock(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the answer comes on the create page's clock
        Activity room = AppDriver.follow(10_000);
        // the create page, under the room's screen now, leaves its window: its topic wall, which scrolls on each frame while
        // it is on one (its timers may start it again), would otherwise keep this host's frames running into the next test
        create.getWindowManager().removeViewImmediate(create.getWindow().getDecorView());
        AppDriver.awaitClock(() -> AppDriver.screenText(room).contains("开房的人的房间"));
        Map<String, Object> mine = AppDriver.locked(() -> STORE.rooms.values().stream().filter(r -> Store.id(me).equals(r.get("create_user_id"))).findFirst().get());
        AppDriver.locked(() -> assertEquals("今晚一起唱", mine.get("topic_detail")));
        AppDriver.locked(() -> assertEquals("唱歌", mine.get("chatroom_type_name")));
        assertTrue(AppDriver.screenText(room).contains("ID: " + AppDriver.locked(() -> mine.get("id"))));
    }

    /** R18: following a room from its more menu puts it in the Party tab's followed list. */
    @Test
    public void followARoomAndFindItFollowed() {
        Rooms.me("粉丝");
        Rooms.room("常去的房间", Rooms.user("常驻主持"), "");
        Rooms.room("路过的房间", Rooms.user("路过主持"), "");
        Activity room = enterFromPartyTab("常去的房间");

        AppDriver.tap(room.findViewById(R.id.bottom_widget_iv_more));
        Dialog menu = ShadowDialog.getLatestDialog();
        tapText(menu.getWindow().getDecorView(), "订阅房间");
        AppDriver.await(() -> "订阅成功".equals(AppDriver.toastText()), 10_000);
        room.finish();

        Activity main = partyTab();
        RecyclerView followed = list(tab(main, "关注"));
        AppDriver.await(() -> rows(followed).contains("常去的房间"), 10_000);
        assertFalse(rows(followed).contains("路过的房间"));
    }

    private static Activity partyTab() {
        Navigator.getInstance().getMainRouter().openHome(1);
        return AppDriver.follow(10_000);
    }

    /** Taps the Party tab's page title and answers the page it shows. */
    private static Fragment tab(Activity main, String title) {
        HomePartyFragment party = Rooms.find(main, HomePartyFragment.class);
        AppDriver.await(() -> party.getView() != null && AppDriver.screenText(party.getView().findViewById(R.id.home_tab_party)).contains(title), 10_000);
        View tabTitle = AppDriver.viewWithText(party.getView().findViewById(R.id.home_tab_party), title);
        ((android.widget.HorizontalScrollView) party.getView().findViewById(R.id.home_tab_party)).scrollTo(((View) tabTitle.getParent()).getLeft(), 0); // the tab strip is swiped to it
        AppDriver.tap(tabTitle);
        ViewPager pager = party.getView().findViewById(R.id.home_vp_party);
        View screen = main.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // the page slides in as the screen draws its frames
        AppDriver.awaitClock(() -> {
            screen.draw(frame);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The list a page of rooms shows. */
    private static RecyclerView list(Fragment page) {
        AppDriver.await(() -> page.getView() != null, 10_000);
        return find(page.getView(), RecyclerView.class);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps what shows this text, as a finger does. */
    private static void tapText(View root, String text) {
        AppDriver.tap(AppDriver.viewWithText(root, text));
    }

    /** The texts of all the list's rows, each laid out as on a phone. */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.append(AppDriver.screenText(Rooms.row(list, i))).append('\n');
        return out.toString();
    }

    /** The row that shows this text, where the screen shows it. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppDriver.screenText(Rooms.row(list, i)).contains(text)) return AppDriver.shownRow(list, i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Enters the room from its card on the Party tab's first page. */
    private static Activity enterFromPartyTab(String name) {
        Activity main = partyTab();
        RecyclerView hot = list(tab(main, "推荐"));
        AppDriver.await(() -> rows(hot).contains(name), 10_000);
        AppDriver.tap(rowWith(hot, name));
        Activity room = AppDriver.follow(10_000);
        AppDriver.await(() -> AppDriver.screenText(room).contains(name) && AppDriver.screenText(room).contains("ID: "), 10_000);
        return room;
    }

    private static Activity enter(String id) {
        Navigator.getInstance().getChatRoomRouter().enterChatRoom(id, "test");
        Activity room = AppDriver.follow(10_000);
        AppDriver.await(() -> AppDriver.screenText(room).contains("ID: " + id), 10_000);
        return room;
    }

    /** The host, through the backend stand-in, puts the user on seat 3 (operateType 1) or takes them off (2). */
    private static void hostMike(Map<String, Object> host, String roomId, Map<String, Object> user, int operateType) throws java.io.IOException {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(AppTestRunner.BACKEND.baseUrl() + "api-user/chatroom/host/mike?chatroomId="
                + roomId + "&userId=" + Store.id(user) + "&position=3&operateType=" + operateType).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", (String) STORE.login(host).get("token"));
        assertEquals(200, post.getResponseCode());
    }

    /** Whether the bar's mic shows its picture for on (chat_room_ic_mike) rather than for off. */
    private static boolean micShowsOn(android.widget.ImageView mic) {
        return ((android.graphics.drawable.BitmapDrawable) mic.getDrawable()).getBitmap()
                .sameAs(((android.graphics.drawable.BitmapDrawable) mic.getContext().getDrawable(R.mipmap.chat_room_ic_mike)).getBitmap());
    }

    /** Confirms the question the latest dialog asks. */
    private static void confirm() {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));
    }
}
