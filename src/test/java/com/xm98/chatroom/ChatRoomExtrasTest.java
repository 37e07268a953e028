package com.xm98.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm98.chatroom.entity.ChatRoomTopic;
import com.xm98.chatroom.model.TopicQueue;
import com.xm98.chatroom.ui.activity.ChatRoomActivity;
import com.xm98.chatroom.ui.dialog.ChatRoomTreasureWithoutDialog;
import com.xm98.chatroom.ui.dialog.WaitChatTopicDialog;
import com.xm98.chatroom.ui.dialog.WantChatTopicDialog;
import com.xm98.chatroom.ui.fragment.ChatRoomOnlineFragment;
import com.xm98.chatroom.ui.fragment.WaitChatFragment;
import com.xm98.chatroom.ui.guard.GuardFragment;
import com.xm98.chatroom.ui.guard.GuardMemberFragment;
import com.xm98.chatroom.ui.guard.GuardPaymentDialog;
import com.xm98.chatroom.ui.guard.GuardRankingFragment;
import com.xm98.chatroom.ui.view.ChatRoomTreasureView;
import com.xm98.chatroom.ui.view.TopicCard;
import com.xm98.common.router.Navigator;
import com.xm98.im.entity.MsgChatRoomInviteEntity;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;

import com.xm98.testing.AppTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Party rooms, what is opened from inside a room (jobs R10, R11, R13, R14, R15, R19, R20), against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class ChatRoomExtrasTest {

    private static final Store STORE = Rooms.STORE;

    @After
    public void leaveRoom() {
        Rooms.leave();
    }

    /** Enters the room through the room navigator and waits until its name shows. */
    private static ChatRoomActivity enter(Map<String, Object> room) {
        Navigator.getInstance().getChatRoomRouter().enterChatRoom((String) room.get("id"), "test");
        ChatRoomActivity screen = (ChatRoomActivity) AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(screen).contains((String) room.get("name")), 10_000);
        return screen;
    }

    private static void gift(Map<String, Object> from, Map<String, Object> to, String roomId, long value) {
        STORE.record("gift", Store.bean("from", Store.id(from), "to", Store.id(to), "chatroom_id", roomId, "present_id", 1, "name", "玫瑰", "count", 1, "value", value));
    }

    /** R11: the rank heads of the room open its contribution rankings, which list the room's senders by what they gave. */
    @Test
    public void roomRankingsListTheSenders() {
        Rooms.me("看榜的人");
        Map<String, Object> host = Rooms.user("榜房主");
        Map<String, Object> room = Rooms.room("榜单房", host, "");
        Map<String, Object> rich = Rooms.user("大款甲"), richer = Rooms.user("大款乙");
        gift(rich, host, (String) room.get("id"), 100);
        gift(richer, host, (String) room.get("id"), 520);
        ChatRoomActivity screen = enter(room);
        View heads = screen.findViewById(R.id.chat_room_rank_layout);
        AppDriver.await(() -> ((ViewGroup) heads).getChildAt(1).getVisibility() == View.VISIBLE, 5_000);
        AppDriver.tap(heads);
        Activity ranks = AppDriver.follow(5_000);
        AppDriver.awaitClock(() -> AppDriver.screenText(ranks).contains("大款甲") && AppDriver.screenText(ranks).contains("大款乙"));
        ViewGroup podium = ranks.findViewById(R.id.chat_room_ll_ranking_top); // second, first, third place
        assertTrue(AppDriver.screenText(podium.getChildAt(1)).contains("大款乙"));
        assertTrue(AppDriver.screenText(podium.getChildAt(0)).contains("大款甲"));
    }

    /**
     * R14: the room's treasure chest is taken (the diamonds reach the wallet); taking it again once it is empty answers
     * 4016 and shows the "empty" dialog. The room's lucky bag is ready to take: its list opens from it, and taking it
     * opens the bag (what it gave shows, the next one counts down).
     */
    @Test
    public void treasureIsTakenThenEmpty() {
        Map<String, Object> me = Rooms.me("寻宝人");
        Map<String, Object> room = Rooms.room("宝箱房", Rooms.user("宝箱房主"), "");
        STORE.record("treasure:" + room.get("id"), Store.bean("id", "t1", "total", 1, "count", 20, "type", 0, "gift_num", 1, "gift_name", "宝箱"));
        Map<String, Object> ready = STORE.record("lucky_bag:" + Store.id(me), Store.bean("id", "b1", "user_reward_id", "r1", "icon", STORE.url("files/image.png"), "duration", 300,
                "status", 1, "reward_type", 5, "reward", Store.bean("icon", STORE.url("files/image.png"), "id", 1, "present_name", "玫瑰", "value", 10)));
        STORE.record("lucky_bag:" + Store.id(me), Store.bean("id", "b2", "user_reward_id", "r2", "icon", STORE.url("files/image.png"), "duration", 600, "status", 0, "reward_type", 5));
        ChatRoomActivity screen = enter(room);
        AppDriver.await(() -> AppDriver.viewOfType(screen.getWindow().getDecorView(), ChatRoomTreasureView.class) != null, 5_000);
        ChatRoomTreasureView chest = AppDriver.viewOfType(screen.getWindow().getDecorView(), ChatRoomTreasureView.class);
        AppDriver.tap(chest);
        // the chest shows opened (dimmed) once the app has the answer
        View chestImage = chest.findViewById(R.id.chat_room_iv_treasure_image);
        AppDriver.await(() -> STORE.balances.getOrDefault(Store.id(me) + ":0", 0d) == 20d && chestImage.getAlpha() < 1f, 5_000);
        AppDriver.tap(chest);
        AppDriver.await(() -> Rooms.find(screen, ChatRoomTreasureWithoutDialog.class) != null, 5_000);
        AppDriver.locked(() -> assertEquals(20d, STORE.balances.get(Store.id(me) + ":0"), 0));

        View bag = screen.findViewById(R.id.chat_room_luckBag);
        AppDriver.await(() -> AppDriver.screenText(bag).contains("可领取"), 5_000);
        AppDriver.tap(bag);
        android.app.Dialog list = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView bags = list.findViewById(R.id.lucky_recyclerView);
        AppDriver.await(() -> bags.getAdapter().getItemCount() == 2, 5_000);
        Rooms.tapRow(bags, 0);
        AppDriver.await(() -> AppDriver.screenText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("获得10个玫瑰"), 5_000);
        AppDriver.await(() -> Integer.valueOf(2).equals(ready.get("status")), 5_000);
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lucky_open_tv_iKnow));
        list.onBackPressed(); // the system back closes the list, which the next bag's countdown redraws each second
    }

    /** R13: the room's guard medal opens the host's guard team; joining with an empty wallet answers the balance error and adds nobody; with the diamonds it joins and the header shows my place on the guard rank (third); the members page lists the guards in the rank's order (the first to join gave nothing, last) with my place (third) below, its 亲密度 line within the sheet, each with what they gave as 亲密度, and the rank lists the guards who gave in that order. */
    @Test
    public void guardTeamAsksForDiamondsAndListsMembersAndRank() {
        Map<String, Object> me = Rooms.me("想守护的人");
        Map<String, Object> host = Rooms.user("守护房主");
        Map<String, Object> room = Rooms.room("守护房", host, "");
        room.put("medal_vo", Store.bean("light_icon", STORE.url("files/image.png"), "grey_icon", STORE.url("files/image.png")));
        String id = (String) room.get("id");
        Map<String, Object> first = Rooms.user("守护甲"), second = Rooms.user("守护乙"), third = Rooms.user("守护丙");
        for (Map<String, Object> guard : java.util.Arrays.asList(first, second, third)) {
            STORE.record("guard:" + id, Store.bean("user_id", Store.id(guard), "expired_at", java.time.LocalDate.now().plusDays(7).toString()));
        }
        gift(second, host, id, 300);
        gift(third, host, id, 100);
        gift(me, host, id, 50);
        ChatRoomActivity screen = enter(room);
        View medal = screen.findViewById(R.id.chat_room_guard_medal);
        AppDriver.await(() -> medal.getVisibility() == View.VISIBLE, 5_000);
        AppDriver.tap(medal);
        AppDriver.await(() -> Rooms.find(screen, GuardFragment.class) != null && AppDriver.screenText(Rooms.find(screen, GuardFragment.class).requireView()).contains("守护团成员·3人"), 5_000);
        GuardFragment team = Rooms.find(screen, GuardFragment.class);

        View join = team.requireView().findViewById(R.id.chat_guard_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        AppDriver.tap(join);
        AppDriver.await(() -> Rooms.find(screen, GuardPaymentDialog.class) != null
                && ((RecyclerView) Rooms.find(screen, GuardPaymentDialog.class).requireView().findViewById(R.id.chat_guard_rv_payment_recycler)).getAdapter().getItemCount() == 2, 5_000);
        AppDriver.tap(Rooms.find(screen, GuardPaymentDialog.class).requireView().findViewById(R.id.chat_guard_tv_payment_ok));
        AppDriver.await(() -> "余额不足".equals(AppDriver.toastText()), 5_000);
        AppDriver.locked(() -> assertEquals(3, STORE.records("guard:" + id).size()));
        STORE.balances.put(Store.id(me) + ":0", 300d); // with the diamonds the same choice joins, and the team page reloads
        AppDriver.tap(Rooms.find(screen, GuardPaymentDialog.class).requireView().findViewById(R.id.chat_guard_tv_payment_ok));
        AppDriver.await(() -> AppDriver.screenText(team.requireView()).contains("守护团成员·4人"), 5_000);
        assertEquals("3", ((TextView) team.requireView().findViewById(R.id.chat_tv_guard_rank_text)).getText().toString());

        AppDriver.tap(team.requireView().findViewById(R.id.chat_ll_guard_member_more));
        AppDriver.await(() -> Rooms.find(screen, GuardMemberFragment.class) != null && AppDriver.screenText(Rooms.find(screen, GuardMemberFragment.class).requireView()).contains("守护乙"), 5_000);
        assertTrue(AppDriver.screenText(Rooms.find(screen, GuardMemberFragment.class).requireView()).contains("守护甲"));
        ViewGroup page = (ViewGroup) Rooms.find(screen, GuardMemberFragment.class).requireView().findViewById(R.id.chat_guard_rv_member).getParent();
        View bar = null; // my place is the bar below the list (its rows share the bar's ids)
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i).getId() == R.id.chat_cl_guard_member_rank) bar = page.getChildAt(i);
        assertEquals("3", ((TextView) bar.findViewById(R.id.chat_tv_guard_member_rank)).getText().toString());
        TextView intimacy = bar.findViewById(R.id.chat_iv_guard_member_rank_point); // my bar's 亲密度 line lies within the sheet, readable
        int[] at = new int[2];
        intimacy.getLocationInWindow(at);
        assertTrue(at[1] + intimacy.getHeight() <= intimacy.getRootView().getHeight() && com.xm98.common.CommonJobsTest.readable(intimacy));
        RecyclerView members = Rooms.find(screen, GuardMemberFragment.class).requireView().findViewById(R.id.chat_guard_rv_member);
        assertEquals("守护乙|守护丙|想守护的人|守护甲", names(members, R.id.chat_iv_guard_member_rank_nick));
        assertEquals("300 亲密度|100 亲密度|50 亲密度", ((TextView) Rooms.row(members, 0).findViewById(R.id.chat_iv_guard_member_rank_point)).getText() + "|"
                + ((TextView) Rooms.row(members, 1).findViewById(R.id.chat_iv_guard_member_rank_point)).getText() + "|" + intimacy.getText());
        AppDriver.tap(Rooms.find(screen, GuardMemberFragment.class).requireView().findViewById(R.id.iv_back));
        AppDriver.await(() -> Rooms.find(screen, GuardFragment.class) != null && Rooms.find(screen, GuardFragment.class).isResumed(), 5_000);
        AppDriver.tap(Rooms.find(screen, GuardFragment.class).requireView().findViewById(R.id.chat_iv_guard_rank_ico));
        AppDriver.await(() -> Rooms.find(screen, GuardRankingFragment.class) != null && AppDriver.screenText(Rooms.find(screen, GuardRankingFragment.class).requireView()).contains("守护乙"), 5_000);
        assertEquals("守护乙|守护丙|想守护的人", names(Rooms.find(screen, GuardRankingFragment.class).requireView().findViewById(R.id.chat_guard_rv_rank_recyclerView), R.id.chat_iv_guard_rank_nick));
    }

    private static String names(RecyclerView list, int nick) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.append(i == 0 ? "" : "|").append(((TextView) Rooms.row(list, i).findViewById(nick)).getText());
        return out.toString();
    }

    /** R15: the room's topic button lists the topics to chat about by kind; two chosen ones queue on the server, the first shows as the room's topic card and the wait list has the other. */
    @Test
    public void topicsAreChosenAndQueued() {
        Rooms.me("想聊的人");
        Map<String, Object> room = Rooms.room("话题房", Rooms.user("话题房主"), "");
        room.put("topic_card", true);
        ChatRoomActivity screen = enter(room);
        AppDriver.await(() -> AppDriver.screenText(screen).contains("话题卡"), 5_000);
        AppDriver.tap(AppDriver.viewWithText(screen.getWindow().getDecorView(), "话题卡"));
        AppDriver.await(() -> Rooms.find(screen, WantChatTopicDialog.class) != null && Rooms.find(screen, WaitChatFragment.class) != null
                && AppDriver.screenText(Rooms.find(screen, WantChatTopicDialog.class).requireView()).contains("聊天话题卡2"), 5_000);
        WantChatTopicDialog topics = Rooms.find(screen, WantChatTopicDialog.class);
        assertTrue(AppDriver.screenText(topics.requireView()).contains("唱歌"));
        RecyclerView cards = (RecyclerView) Rooms.find(screen, WaitChatFragment.class).requireView();
        Rooms.tapRow(cards, 0);
        AppDriver.await(() -> STORE.records("topic_queue:" + room.get("id")).size() == 1, 5_000);
        Rooms.tapRow(cards, 1);
        AppDriver.await(() -> STORE.records("topic_queue:" + room.get("id")).size() == 2, 5_000);

        AppDriver.tap(topics.requireView().findViewById(R.id.topic_tv_wait_num));
        AppDriver.await(() -> Rooms.find(screen, WaitChatTopicDialog.class) != null && !(Rooms.find(screen, WaitChatTopicDialog.class) instanceof WantChatTopicDialog)
                && AppDriver.screenText(Rooms.find(screen, WaitChatTopicDialog.class).requireView()).contains("聊天话题卡2")
                && AppDriver.viewOfType(screen.getWindow().getDecorView(), TopicCard.class) != null
                && AppDriver.screenText(AppDriver.viewOfType(screen.getWindow().getDecorView(), TopicCard.class)).contains("聊天话题卡1"), 5_000);
        assertTrue(AppDriver.screenText(Rooms.find(screen, WaitChatTopicDialog.class).requireView()).contains("等待聊(2)"));
    }

    /** R15: a topic put on top goes before the first queued one, which stays queued; putting the only queued topic on top keeps it. */
    @Test
    public void aTopicPutOnTopGoesFirst() {
        TopicQueue queue = new TopicQueue();
        ChatRoomTopic first = new ChatRoomTopic(), second = new ChatRoomTopic();
        first.setId("1");
        second.setId("2");
        queue.addTopic(first);
        queue.addTopic(second);
        queue.moveToTop(second);
        assertEquals(Arrays.asList(second, first), queue.getTopics());
        queue.removeTopic(first);
        queue.moveToTop(second);
        assertEquals(Collections.singletonList(second), queue.getTopics());
    }

    /** R20: speaking on the room's public screen reports the daily speak task for the room; an empty message sends and reports nothing. */
    @Test
    public void speakingReportsTheSpeakTask() {
        Map<String, Object> me = Rooms.me("爱说话的人");
        Map<String, Object> room = Rooms.room("任务房", Rooms.user("任务房主"), "");
        ChatRoomActivity screen = enter(room);
        AppDriver.tap(screen.findViewById(R.id.chat_room_tv_input));
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        ((TextView) input.findViewById(R.id.chat_edt_input)).setText("   ");
        AppDriver.tap(input.findViewById(R.id.chat_tv_send));
        AppDriver.settle();
        AppDriver.locked(() -> assertTrue(STORE.records("task").stream().noneMatch(t -> Store.id(me).equals(t.get("user_id")))));
        ((TextView) input.findViewById(R.id.chat_edt_input)).setText("大家好");
        AppDriver.tap(input.findViewById(R.id.chat_tv_send));
        AppDriver.await(() -> STORE.records("task").stream().anyMatch(t -> Store.id(me).equals(t.get("user_id"))
                && "daily_chatroom_speak".equals(t.get("code")) && room.get("id").equals(t.get("chatroom_id"))), 5_000);
    }

    /** R10: the room's online count opens who is there: first the room's royals, then everybody in the room, each once (the list is one page). */
    @Test
    public void onlineAndRoyalsAreListed() {
        Rooms.me("围观的人");
        Map<String, Object> room = Rooms.room("热闹房", Rooms.user("热闹房主"), "");
        Map<String, Object> duke = Rooms.user("公爵大人"), passer = Rooms.user("路人乙");
        duke.put("royal", Store.bean("royal_type", 3, "name", "公爵", "icon_url", STORE.url("files/image.png")));
        STORE.enterRoom((String) room.get("id"), Store.id(duke), 0);
        STORE.enterRoom((String) room.get("id"), Store.id(passer), 0);
        ChatRoomActivity screen = enter(room);
        AppDriver.tap(screen.findViewById(R.id.chat_room_home_tv_onLineCount));
        Activity people = AppDriver.follow(5_000);
        AppDriver.await(() -> listText(people, false).contains("公爵大人"), 5_000);
        assertFalse(listText(people, false).contains("路人乙"));
        AppDriver.tap(people.findViewById(R.id.chat_room_online_tv_num));
        AppDriver.await(() -> listText(people, true).contains("路人乙") && listText(people, true).contains("围观的人") && listText(people, true).contains("公爵大人")
                && list(people, true).getAdapter().getItemCount() == 3, 5_000); // everybody once, and no page after them
    }

    /** The texts of the royals (false) or everybody (true) list, as the screen shows it. */
    private static String listText(Activity screen, boolean online) {
        RecyclerView list = list(screen, online);
        return list == null ? "" : AppDriver.screenText(list);
    }

    /** The royals (false) or everybody (true) list, once its page shows. */
    private static RecyclerView list(Activity screen, boolean online) {
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page instanceof ChatRoomOnlineFragment && page.requireArguments().getBoolean("is_online") == online && page.getView() != null) return AppDriver.viewOfType(page.getView(), RecyclerView.class);
        }
        return null;
    }

    /** R19: a friend's invite card in the chat enters the room; there "share" → "pick friend" sends the room to the two picked friends as invite cards. */
    @Test
    public void invitedIntoARoomThenSharingItWithFriends() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo()); // the new-message tone plays as on a device
        Map<String, Object> me = Rooms.me("被邀请的人");
        Map<String, Object> inviter = Rooms.user("邀请人阿甲"), friend = Rooms.user("好友阿乙");
        for (Map<String, Object> f : java.util.Arrays.asList(inviter, friend)) {
            STORE.follow(Store.id(me), Store.id(f));
            STORE.follow(Store.id(f), Store.id(me));
        }
        Map<String, Object> room = Rooms.room("邀请房", Rooms.user("邀请房主"), "");
        String id = (String) room.get("id");
        Activity main = AppDriver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.xm98.dolphin.ui.activity.MainActivity.class));
        AppDriver.tap(((ViewGroup) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getChildAt(3));
        AppDriver.await(() -> AppDriver.screenText(main).contains("聊天"), 10_000);
        MsgChatRoomInviteEntity card = new MsgChatRoomInviteEntity(STORE.url("files/image.png"), "邀请房", id, id, "快来聊天");
        io.rong.imlib.model.UserInfo from = new io.rong.imlib.model.UserInfo(Store.id(inviter), "邀请人阿甲", android.net.Uri.parse(STORE.url("files/image.png")));
        from.setExtra("{\"user_id\":\"" + Store.id(inviter) + "\",\"nick_name\":\"邀请人阿甲\"}"); // the profile the app puts on its own messages
        card.setUserInfo(from);
        io.rong.imlib.model.Message sent = io.rong.imlib.model.Message.obtain(Store.id(me), io.rong.imlib.model.Conversation.ConversationType.PRIVATE, card);
        sent.setSenderUserId(Store.id(inviter));
        io.rong.imlib.RongIMClient.getInstance().sendMessage(sent, null, null, null);
        // the conversation's row, which sums the invite up (the inviter's name shows in the header's friends on line too)
        AppDriver.await(() -> rowWith(main.getWindow().getDecorView(), "[聊天室邀请]") != null, 5_000);
        AppDriver.tap(shown(rowWith(main.getWindow().getDecorView(), "[聊天室邀请]")));
        Activity chat = AppDriver.follow(5_000);
        AppDriver.await(() -> rowWith(chat.getWindow().getDecorView(), "邀请房") != null, 5_000);
        AppDriver.tap(shown(rowWith(chat.getWindow().getDecorView(), "邀请房")).findViewById(com.xm98.msg.R.id.content_layout));
        android.content.Intent invited = AppDriver.nextStarted(5_000);
        assertEquals(id, invited.getStringExtra("roomId"));
        assertEquals(2, invited.getIntExtra("chat_room_mode", 0));
        ChatRoomActivity screen = (ChatRoomActivity) AppDriver.start(invited);
        AppDriver.await(() -> AppDriver.screenText(screen).contains("邀请房"), 10_000);

        AppDriver.tap(screen.findViewById(R.id.bottom_widget_iv_more));
        AppDriver.tap(AppDriver.viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.share)));
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.await(() -> AppDriver.viewWithText(share.getWindow().getDecorView(), screen.getString(R.string.pick_friend)) != null, 5_000);
        AppDriver.tap(shown(rowWith(share.getWindow().getDecorView(), screen.getString(R.string.pick_friend))));
        org.robolectric.shadows.ShadowActivity.IntentForResult[] open = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // the router starts the picker (request 4116) after its interceptor has run on the router's thread; the screens started before it are listed too
        AppDriver.await(() -> (open[0] = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult()) != null && open[0].requestCode == 4116, 5_000);
        Activity picker = AppDriver.start(open[0].intent);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = picker.findViewById(R.id.refreshLayout);
        // the friends are listed and the list's refresh has ended (a refreshing list takes no taps)
        AppDriver.awaitClock(() -> rowWith(picker.getWindow().getDecorView(), "好友阿乙") != null && rowWith(picker.getWindow().getDecorView(), "邀请人阿甲") != null
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        AppDriver.tap(shown(rowWith(picker.getWindow().getDecorView(), "好友阿乙")));
        AppDriver.tap(shown(rowWith(picker.getWindow().getDecorView(), "邀请人阿甲")));
        AppDriver.tap(picker.findViewById(R.id.base_toolbar_text_right));
        org.robolectric.Shadows.shadowOf(screen).receiveResult(open[0].intent, org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        AppDriver.awaitClock(() -> "分享成功".equals(AppDriver.toastText())); // one invite every 50 ms, then the toast
        for (Map<String, Object> f : java.util.Arrays.asList(inviter, friend)) {
            io.rong.imlib.model.Message latest = io.rong.imlib.RongIMClient.getInstance().getLatestMessages(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, Store.id(f), 1).get(0);
            assertEquals(io.rong.imlib.model.Message.MessageDirection.SEND, latest.getMessageDirection());
            assertEquals(io.rong.imlib.model.Message.SentStatus.SENT, latest.getSentStatus());
            assertEquals(id, ((MsgChatRoomInviteEntity) latest.getContent()).getRoomId());
        }
    }

    /** The same row where the screen shows it (its list scrolled to it and laid out in its place). */
    private static View shown(View row) {
        RecyclerView list = (RecyclerView) row.getParent();
        return AppDriver.shownRow(list, list.getChildAdapterPosition(row));
    }

    /** The row of a list on screen that shows the text, with the lists laid out as on a phone screen. */
    private static View rowWith(View view, String text) {
        if (view.getParent() instanceof RecyclerView && AppDriver.screenText(view).contains(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowWith(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }
}
