package com.xm98.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm98.chatroom.ui.dialog.ChatRoomHostDialog;
import com.xm98.chatroom.ui.dialog.ChatRoomPermissionDialog;
import com.xm98.chatroom.ui.dialog.ChatRoomQueueForHostDialog;
import com.xm98.chatroom.ui.fragment.ChatRoomFragment;
import com.xm98.chatroom.ui.fragment.WeekStatisticsFragment;
import com.xm98.common.dialog.DressDialog;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.router.Navigator;
import com.xm98.im.ChatManager;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

/** What the host does in a party room (jobs R6, R8, R12, R16, R17, R21): the user card, the host menu and what it opens, and leaving. */
@RunWith(AppTestRunner.class)
public class ChatRoomHostJobsTest {

    private static final Store STORE = Rooms.STORE;

    private Map<String, Object> me;

    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        me = Rooms.me("房主阿强");
    }

    @After
    public void leaveRoom() {
        Rooms.leave();
    }

    /** R6: the host menu locks the empty mic seats; from seated users' cards the host on the host mic mutes one's seat, puts them down from the mic and kicks another, already banned, whose card offers 解言 (both confirmed, the seats empty on the screen); the host menu clears the gifts on the mics, turns free mic on and empties the public screen; in a room with the countdown a seat's card starts one minute's countdown. */
    @Test
    public void hostModeratesFromTheCardAndTheMenu() {
        // The public screen needs the IM connection the app makes at start, and the room manager on the event bus (subscribed once per process).
        ChatManager.connect(null);
        EventBus.getDefault().register(ChatRoomManager.INSTANCE);
        Map<String, Object> room = Rooms.room("阿强的派对", me, "");
        room.put("chatroom_type", 2);
        String id = (String) room.get("id");
        Map<String, Object> a = Rooms.user("麦上甲"), b = Rooms.user("麦上乙");
        STORE.enterRoom(id, Store.id(a), 2);
        STORE.enterRoom(id, Store.id(b), 3);
        STORE.bannedIn(id).add(Store.id(b));
        STORE.record("gift", Store.bean("from", Store.id(b), "to", Store.id(a), "chatroom_id", id, "present_id", 3, "name", "告白气球", "count", 1, "value", 52L));
        Activity screen = enter(id, "阿强的派对");
        ChatRoomFragment fragment = takeHostMic(screen);
        RecyclerView seats = fragment.requireView().findViewById(R.id.chat_room_home_rv_user);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(seats, 2)).contains("麦上乙"), 5_000);
        tap(hostMenu(screen), "锁定空麦位");
        AppDriver.await(() -> STORE.lockedIn(id).equals(new HashSet<>(Arrays.asList(1, 4, 5, 6, 7, 8))), 5_000);
        AppDriver.locked(() -> assertEquals(Store.id(a), STORE.seatedOn(id, 2)));

        tapSeat(seats, 1);
        option(latestDialog("麦上甲"), screen.getString(R.string.chat_room_user_operation_mute));
        AppDriver.await(() -> "禁麦成功".equals(AppDriver.toastText()), 5_000);
        tapSeat(seats, 1);
        option(latestDialog("麦上甲"), screen.getString(R.string.chat_room_user_operation_un_mute));
        AppDriver.await(() -> "解除禁麦成功".equals(AppDriver.toastText()), 5_000);
        AppDriver.locked(() -> assertEquals(Store.id(a), STORE.seatedOn(id, 2)));
        tapSeat(seats, 1);
        option(latestDialog("麦上甲"), "下麦");
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        AppDriver.await(() -> STORE.seatedOn(id, 2) == null, 5_000);
        AppDriver.await(() -> !AppDriver.screenText(Rooms.row(seats, 1)).contains("麦上甲"), 5_000);

        tapSeat(seats, 2);
        assertTrue(AppDriver.screenText(latestDialog("麦上乙")).contains("解言") && !AppDriver.screenText(latestDialog("麦上乙")).contains("禁言"));
        option(latestDialog("麦上乙"), "踢出房间");
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        AppDriver.await(() -> !STORE.usersIn(id).contains(Store.id(b)), 5_000);
        AppDriver.await(() -> !AppDriver.screenText(Rooms.row(seats, 2)).contains("麦上乙"), 5_000);

        tap(hostMenu(screen), "清空麦上礼物");
        AppDriver.await(() -> STORE.records("gift").get(STORE.records("gift").size() - 1).get("cleared") != null, 5_000);
        tap(hostMenu(screen), "自由上麦");
        AppDriver.await(() -> ChatRoomHelper.INSTANCE.getRoomState().getFreeMicEnabled(), 5_000);
        assertEquals("1", room.get("free_mike"));

        RecyclerView publicScreen = screen.findViewById(R.id.chat_room_msgChatRoom);
        BaseQuickAdapter<?, ?> lines = (BaseQuickAdapter<?, ?>) publicScreen.getAdapter();
        AppDriver.await(() -> lines.getData().size() >= 2, 5_000);
        assertTrue(AppDriver.screenText(Rooms.row(publicScreen, 1)).contains("系统消息"));
        tap(hostMenu(screen), "清空聊天记录");
        assertTrue(lines.getData().isEmpty());
        assertTrue(ChatRoomHelper.INSTANCE.getMessages().isEmpty());

        // In a room of category 3 the host's 开启倒计时 → 1分钟 → 确定 reaches the server and the seat counts down.
        more(screen, R.string.chat_room_leave);
        AppDriver.await(screen::isFinishing, 5_000);
        // the left room is destroyed as the system destroys a finished screen; alive, it answered the next room's seat taps with its own card
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        Map<String, Object> timed = Rooms.room("阿强的倒计时房", me, "");
        timed.put("chatroom_type", 3);
        String timedId = (String) timed.get("id");
        STORE.enterRoom(timedId, Store.id(Rooms.user("麦上丙")), 2);
        RecyclerView timedSeats = takeHostMic(enter(timedId, "阿强的倒计时房")).requireView().findViewById(R.id.chat_room_home_rv_user);
        AppDriver.await(() -> AppDriver.screenText(Rooms.row(timedSeats, 1)).contains("麦上丙"), 5_000);
        tapSeat(timedSeats, 1);
        option(latestDialog("麦上丙"), "开启倒计时");
        AppDriver.tap(latestDialog("请选择发言时间").findViewById(R.id.btnSubmit));
        AppDriver.await(() -> STORE.records("mike_timeout").stream().anyMatch(t -> timedId.equals(t.get("chatroomId")) && "2".equals(t.get("position")) && "1".equals(t.get("timeoutMinutes"))), 5_000);
        AppDriver.awaitClock(() -> Rooms.row(timedSeats, 1).findViewById(R.id.chat_room_home_item_tv_countDown).isShown());
    }

    /** R6: in a personal room (开黑) the host menu's room mode switches the room to radio mode once the warning that the mics go down is confirmed; the room says so, and the mode reopens on radio and switches back. */
    @Test
    public void hostSwitchesThePersonalRoomMode() {
        ChatManager.connect(null);
        EventBus.getDefault().register(ChatRoomManager.INSTANCE);
        Map<String, Object> room = Rooms.room("开黑房", me, "");
        room.put("chatroom_type", -1);
        String id = (String) room.get("id");
        Activity screen = enter(id, "开黑房");
        AppDriver.await(ChatRoomHelper.INSTANCE::isSelectedUserCurrent, 5_000);
        // the room settles (its public screen scrolls on the room's clock, which runs here only when let): the greeting shown, the sound effects' bar under the lines
        View publicScreen = screen.findViewById(R.id.chat_room_msgChatRoom);
        AppDriver.awaitClock(() -> AppDriver.screenText(publicScreen).contains("欢迎") && AppDriver.screenText(screen).contains("掌声"));

        tap(hostMenu(screen), "房间模式");
        View modes = latestDialog("电台");
        assertTrue(((RadioButton) modes.findViewById(R.id.chat_mode_rb_gangUp)).isChecked());
        AppDriver.tap(modes.findViewById(R.id.chat_mode_rb_radio));
        AppDriver.tap(latestDialog("切换到电台模式").findViewById(R.id.common_tv_common_dialog_right));
        AppDriver.await(() -> "-5".equals(String.valueOf(room.get("chatroom_type"))), 5_000);
        AppDriver.awaitClock(() -> AppDriver.screenText(publicScreen).contains("已切换为电台模式"));

        tap(hostMenu(screen), "房间模式");
        View again = latestDialog("开黑");
        assertTrue(((RadioButton) again.findViewById(R.id.chat_mode_rb_radio)).isChecked());
        AppDriver.tap(again.findViewById(R.id.chat_mode_rb_gangUp));
        AppDriver.await(() -> "-1".equals(String.valueOf(room.get("chatroom_type"))), 5_000);
    }

    /** R8: the host menu's room manager renames the room and sets a password (an empty name is refused), and its editors save the greeting and the announcement. */
    @Test
    public void hostEditsTheRoomProfile() {
        Map<String, Object> room = Rooms.room("旧名字", me, "");
        room.put("chatroom_type", 5);
        String id = (String) room.get("id");
        Activity screen = enter(id, "旧名字");

        tap(hostMenu(screen), "房间管理");
        Activity profile = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(profile).contains("旧名字"), 5_000);
        edit(profile, R.id.chat_room_rtv_profile_hello, "欢迎来到新房间");
        edit(profile, R.id.chat_room_rtv_profile_notice, "每人限麦十分钟");
        AppDriver.await(() -> "每人限麦十分钟".equals(room.get("announcement")) && "欢迎来到新房间".equals(room.get("hello")), 5_000);

        EditText name = profile.findViewById(R.id.chat_room_ret_profile_name);
        name.setText("  ");
        AppDriver.tap(profile.findViewById(R.id.chat_room_rtv_profile_save));
        assertEquals("请输入房间名称", AppDriver.toastText());
        name.setText("新名字");
        ((EditText) profile.findViewById(R.id.chat_room_ret_profile_password)).setText("8888");
        AppDriver.tap(profile.findViewById(R.id.chat_room_rtv_profile_save));
        AppDriver.await(profile::isFinishing, 5_000);
        assertEquals("新名字", room.get("name"));
        assertEquals("8888", room.get("password"));
        assertEquals(true, room.get("is_lock"));
        AppDriver.await(() -> AppDriver.screenText(screen).contains("新名字"), 5_000);
    }

    /** R12: the host menu's reward statistics show this session's senders, each gift in the details, and the week's summary. */
    @Test
    public void hostSeesTheRewardStatistics() {
        String id = (String) Rooms.room("打赏房", me, "").get("id");
        Map<String, Object> a = Rooms.user("大方的甲"), b = Rooms.user("大方的乙"), singer = Rooms.user("麦上歌手");
        STORE.record("gift", Store.bean("from", Store.id(a), "to", Store.id(singer), "chatroom_id", id, "present_id", 3, "name", "告白气球", "count", 1, "value", 52L));
        STORE.record("gift", Store.bean("from", Store.id(b), "to", Store.id(singer), "chatroom_id", id, "present_id", 2, "name", "棒棒糖", "count", 2, "value", 20L));
        Activity screen = enter(id, "打赏房");

        tap(hostMenu(screen), "打赏统计");
        Activity stats = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(stats).contains("大方的甲") && AppDriver.screenText(stats).contains("大方的乙"), 5_000);
        assertTrue(AppDriver.screenText(stats).contains("52"));
        tap(stats.getWindow().getDecorView(), "获打赏明细");
        AppDriver.await(() -> AppDriver.screenText(stats).contains("来自大方的甲打赏的告白气球x1"), 5_000);
        assertTrue(AppDriver.screenText(stats).contains("来自大方的乙打赏的棒棒糖x2"));
        ((ViewPager) stats.findViewById(R.id.chat_room_ctl_viewPager)).setCurrentItem(1);
        RecyclerView week = Rooms.find(stats, WeekStatisticsFragment.class).requireView().findViewById(R.id.base_recycler_view);
        AppDriver.await(() -> week.getAdapter().getItemCount() == 7, 5_000);
        assertTrue(AppDriver.screenText(Rooms.row(week, 6)).contains("总计：72"));
        assertTrue(AppDriver.screenText(stats).contains("总次数：2"));
    }

    /** R16: buying a room background with an empty wallet gets the balance error (the recharge prompt) and nothing is bought; with diamonds it is bought and put on the room. */
    @Test
    public void hostBuysAndAppliesARoomBackground() {
        String id = (String) Rooms.room("装扮房", me, "").get("id");
        Activity screen = enter(id, "装扮房");
        ChatRoomFragment fragment = Rooms.find(screen, ChatRoomFragment.class);

        buyBackground(screen, fragment);
        latestDialog("钻石余额不足");
        AppDriver.locked(() -> assertNull(STORE.rooms.get(id).get("decoration_background")));

        STORE.balances.put(Store.id(me) + ":0", 100d);
        buyBackground(screen, fragment);
        AppDriver.await(() -> STORE.rooms.get(id).get("decoration_background") != null, 5_000);
        AppDriver.locked(() -> assertEquals(60d, STORE.balances.get(Store.id(me) + ":0"), 0)); // the 30 days' price the dialog asks
    }

    /** R17: on the host mic the room's sound-effect pad lists the effects; the host menu's reverb and voice changer set the voice effects, ticked when the chooser opens again; its ear return turns on, then off. */
    @Test
    public void hostSetsVoiceEffects() {
        String id = (String) Rooms.room("歌房", me, "").get("id");
        Activity screen = enter(id, "歌房");
        takeHostMic(screen);
        AppDriver.await(() -> AppDriver.screenText(screen).contains("掌声") && AppDriver.screenText(screen).contains("笑声"), 5_000);

        tap(hostMenu(screen), "混响效果");
        tap(latestDialog("录音棚"), "KTV");
        assertEquals(6, ChatRoomHelper.INSTANCE.getRoomState().getReverbType());
        tap(hostMenu(screen), "变声器");
        tap(latestDialog("绿巨人"), "小女孩");
        assertEquals(3, ChatRoomHelper.INSTANCE.getRoomState().getVoiceChangerType());
        tap(hostMenu(screen), "耳返功能");
        assertEquals("已开启耳返功能", AppDriver.toastText());
        tap(hostMenu(screen), "耳返功能");
        assertEquals("已关闭耳返功能", AppDriver.toastText());
    }

    /** The host mic's tip, turned off by its "不再提示" in one account, still shows in the next account logged in on the phone. */
    @Test
    public void hostMicTipIsTurnedOffPerAccount() {
        Activity first = enter((String) Rooms.room("阿强的歌房", me, "").get("id"), "阿强的歌房");
        AppDriver.tap(first.findViewById(R.id.chat_room_tv_host_mike));
        AppDriver.await(() -> Rooms.find(first, ChatRoomHostDialog.class) != null, 5_000);
        AppDriver.tap(Rooms.find(first, ChatRoomHostDialog.class).getDialog().findViewById(R.id.chat_room_tv_host_mike_tips));
        AppDriver.await(ChatRoomHelper.INSTANCE::isSelectedUserCurrent, 5_000);
        more(first, R.string.chat_room_leave);

        me = Rooms.me("房主阿珍");
        Activity second = enter((String) Rooms.room("阿珍的歌房", me, "").get("id"), "阿珍的歌房");
        AppDriver.tap(second.findViewById(R.id.chat_room_tv_host_mike));
        AppDriver.await(() -> Rooms.find(second, ChatRoomHostDialog.class) != null, 5_000);
    }

    /**
     * R21: the room's "more" menu minimises the room: the screen closes, the user stays in it, and the room's float
     * window shows on the screen below; tapping it enters the room again, where leaving exits it.
     */
    @Test
    public void minimisingKeepsTheRoomLeavingExitsIt() {
        String id = (String) Rooms.room("夜聊房", Rooms.user("夜聊主持"), "").get("id");
        Navigator.getInstance().getMainRouter().openHome(1);
        Activity main = AppDriver.follow(5_000);
        Activity screen = enter(id, "夜聊房");
        more(screen, R.string.chat_room_pack_up);
        assertTrue(screen.isFinishing());
        assertEquals(id, ChatRoomHelper.INSTANCE.getRoomId());
        AppDriver.locked(() -> assertTrue(STORE.usersIn(id).contains(Store.id(me))));

        View window = main.findViewById(R.id.chat_room_float_root);
        AppDriver.tap(window);
        Activity again = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(again).contains("夜聊房"), 10_000);
        assertNull(window.getParent());
        more(again, R.string.chat_room_leave);
        assertTrue(again.isFinishing());
        assertNull(ChatRoomHelper.INSTANCE.getCurrentRoom());
        AppDriver.await(() -> !STORE.usersIn(id).contains(Store.id(me)), 5_000);
    }

    /** R4: the host closes his queue with the back key; closed, it no longer follows the queue's changes (it is off the event bus). */
    @Test
    public void hostsQueueClosedWithBackStopsFollowingTheQueue() throws ReflectiveOperationException {
        String id = (String) Rooms.room("阿强的排麦房", me, "").get("id");
        STORE.queueIn(id, Store.id(Rooms.user("排队的人")), 2);
        Activity screen = enter(id, "阿强的排麦房");
        AppDriver.tap(takeHostMic(screen).requireView().findViewById(R.id.chat_room_tv_queue));
        AppDriver.await(() -> Rooms.find(screen, ChatRoomQueueForHostDialog.class) != null, 5_000);
        ChatRoomQueueForHostDialog queue = Rooms.find(screen, ChatRoomQueueForHostDialog.class);
        queue.getDialog().onBackPressed();
        AppDriver.await(() -> Rooms.find(screen, ChatRoomQueueForHostDialog.class) == null, 5_000);
        for (Object subscriber : AppDriver.busSubscribers()) assertNotSame(queue, subscriber);
    }

    private static Activity enter(String id, String name) {
        Navigator.getInstance().getChatRoomRouter().enterChatRoom(id, "test");
        Activity screen = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(screen).contains(name), 10_000);
        return screen;
    }

    /** The host's mic button, confirmed in its tip; the host is then the room's host. */
    private ChatRoomFragment takeHostMic(Activity screen) {
        ChatRoomFragment fragment = Rooms.find(screen, ChatRoomFragment.class);
        AppDriver.tap(fragment.requireView().findViewById(R.id.chat_room_tv_host_mike));
        AppDriver.await(() -> Rooms.find(screen, ChatRoomHostDialog.class) != null, 5_000);
        AppDriver.tap(Rooms.find(screen, ChatRoomHostDialog.class).getDialog().findViewById(R.id.chat_room_tv_host_mike_confirm));
        AppDriver.await(ChatRoomHelper.INSTANCE::isSelectedUserCurrent, 5_000);
        return fragment;
    }

    /** The host menu, opened by the room header's settings button. */
    private static View hostMenu(Activity screen) {
        AppDriver.tap(screen.findViewById(R.id.chat_room_iv_host_menu));
        AppDriver.await(() -> Rooms.find(screen, ChatRoomPermissionDialog.class) != null, 5_000);
        return Rooms.find(screen, ChatRoomPermissionDialog.class).requireView();
    }

    /** The host menu's room background, its first background (after the "none" cell) and the purchase confirmed. */
    private static void buyBackground(Activity screen, ChatRoomFragment fragment) {
        AppDriver.await(() -> fragment.requireView().findViewById(R.id.chat_room_more_dot).getVisibility() == View.VISIBLE, 5_000);
        tap(hostMenu(screen), "房间背景");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof DressDialog, 5_000);
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.user_rcv_room_dress_preview_dialog);
        RecyclerView backgrounds = AppDriver.shownRow(sections, 1).findViewById(R.id.user_rcv_room_dress_content);
        Rooms.tapRow(backgrounds, 1);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof PickDialog, 5_000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_tv_common_dialog_right));
    }

    private static void more(Activity screen, int item) {
        AppDriver.tap(Rooms.find(screen, ChatRoomFragment.class).requireView().findViewById(R.id.bottom_widget_iv_more));
        tap(latestDialog(screen.getString(item)), screen.getString(item));
    }

    /** Opens the profile's editor (greeting or announcement), types and saves, and hands the result back as the system would. */
    private static void edit(Activity profile, int button, String text) {
        AppDriver.tap(profile.findViewById(button));
        Intent started = AppDriver.nextStarted(5_000);
        Activity editor = AppDriver.start(started);
        ((EditText) editor.findViewById(R.id.chat_room_et_announcement_content)).setText(text);
        AppDriver.tap(editor.findViewById(R.id.base_toolbar_text_right));
        shadowOf(profile).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Taps an action of a user card's action row. */
    private static void option(View card, String action) {
        RecyclerView options = card.findViewById(R.id.chat_room_rv_user_option);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            if (AppDriver.screenText(Rooms.row(options, i)).equals(action)) {
                AppDriver.tap(AppDriver.shownRow(options, i).findViewById(R.id.chat_room_tv_user_option));
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    private static View latestDialog(String showing) {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(showing), 5_000);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps what shows this text, once it shows, as a finger does; in a paged menu the page that holds it is swiped to first. */
    private static void tap(View root, String text) {
        AppDriver.await(() -> AppDriver.viewWithText(root, text) != null, 5_000);
        View found = AppDriver.viewWithText(root, text);
        for (View page = found; page.getParent() instanceof View; page = (View) page.getParent()) {
            if (page.getParent() instanceof ViewPager) {
                ViewPager pager = (ViewPager) page.getParent();
                pager.setCurrentItem(Math.round((float) page.getLeft() / pager.getWidth()), false);
                break;
            }
        }
        AppDriver.tap(found);
    }

    /** Taps a seat once it takes taps again: a seat ignores a tap within 400 ms of the one before (the row's last tap time is its tag). */
    private static void tapSeat(RecyclerView seats, int position) {
        View seat = AppDriver.shownRow(seats, position);
        AppDriver.await(() -> !(seat.getTag(R.id.tag_time_mills) instanceof Long) || (Long) seat.getTag(R.id.tag_time_mills) + 400 < System.currentTimeMillis(), 5_000);
        AppDriver.tap(seat);
    }
}
