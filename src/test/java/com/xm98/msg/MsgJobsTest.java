package com.xm98.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.bumptech.glide.Glide;
import com.xm98.im.ChatManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.xm98.msg.service.ImageSentService;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;
import com.xm98.common.router.Navigator;
import com.xm98.common.util.CommonHelper;
import com.xm98.msg.entity.GuildInviteEntity;
import com.xm98.msg.entity.MsgFVoiceShareEntity;
import com.xm98.msg.entity.MsgMatchEntity;
import com.xm98.msg.entity.PerfectMateEntity;
import com.xm98.msg.ui.activity.ConversationActivity;
import com.xm98.msg.ui.activity.MsgInteractionActivity;
import com.xm98.msg.ui.activity.MsgSystemActivity;
import com.xm98.msg.ui.activity.SingleCallActivity;
import com.xm98.msg.ui.activity.SoulMatchActivity;
import io.rong.calllib.RongCallClient;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.dolphin.ui.widget.MainTabLayout;
import com.xm98.common.router.RouterManager;
import com.xm98.msg.entity.MsgSubscribeEntity;
import com.xm98.msg.ui.view.PerfectMateLetters;
import android.widget.ProgressBar;
import org.robolectric.shadows.ShadowActivity;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Messages tab and what opens from it (jobs.md §3.8). */
@RunWith(AppTestRunner.class)
public class MsgJobsTest {

    private static final Store STORE = AppTestRunner.BACKEND.store;

    /** Sounds (the new-message tone) play as on a device; each test starts as a fresh process would (no IM user, no IM conversations on the phone, image loader). */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ChatManager.INSTANCE.setCurrentUser(null);
        java.lang.reflect.Field conversations = RongIMClient.class.getDeclaredField("CONVS");
        conversations.setAccessible(true);
        ((Map<?, ?>) conversations.get(null)).clear();
        Glide.tearDown();
    }

    /** The screens close with the test, as they would with the process; their subscriptions on the app's event bus go with them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : SCREENS) {
            try {
                if (!screen.get().isDestroyed()) screen.destroy();
            } catch (RuntimeException e) { // a screen that failed to open closes as far as it got
                e.printStackTrace();
            }
        }
        SCREENS.clear();
        AppDriver.releaseRouter();
    }

    private static final List<ActivityController<?>> SCREENS = new java.util.ArrayList<>();

    /** Opens the screen the intent names (as AppDriver.start does) over the one on top, which pauses, and keeps it to close after the test. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<?> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        if (!SCREENS.isEmpty() && !SCREENS.get(SCREENS.size() - 1).get().isFinishing()) SCREENS.get(SCREENS.size() - 1).pause();
        SCREENS.add(screen);
        return screen.setup().get();
    }

    /** Back from the screen on top: it closes, and the one under it comes back (resumes). */
    private static void back(Activity top) {
        top.onBackPressed();
        closed(top);
    }

    /** The screen on top finishes: it goes (destroyed), and the one under it comes back (resumes). */
    private static void closed(Activity top) {
        AppDriver.await(top::isFinishing, 5_000);
        ActivityController<?> closed = SCREENS.remove(SCREENS.size() - 1);
        closed.pause().stop().destroy();
        SCREENS.get(SCREENS.size() - 1).resume();
    }

    /** A registered user with a profile, who will write to the logged-in user. */
    private static Map<String, Object> peer(String phone, String nick) {
        Map<String, Object> user = STORE.newUser(phone);
        user.put("nick_name", nick);
        user.put("gender", 2);
        user.put("birthday", "2001-01-01");
        return user;
    }

    /** The peer's client sends content to the user through the IM, with the profile the app puts on its own messages. */
    private static void says(Map<String, Object> peer, String toId, MessageContent content) throws Exception {
        String id = (String) peer.get("user_id");
        UserInfo info = new UserInfo(id, (String) peer.get("nick_name"), Uri.parse(STORE.url(peer.get("photo"))));
        info.setExtra(new JSONObject().put("user_id", id).put("nick_name", peer.get("nick_name")).toString());
        content.setUserInfo(info);
        Message message = Message.obtain(toId, Conversation.ConversationType.PRIVATE, content);
        message.setSenderUserId(id);
        RongIMClient.getInstance().sendMessage(message, null, null, null);
    }

    /** Opens the main screen (logged in) and taps the Messages tab of the main screen. */
    private static Activity messagesTab() throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.tap(((MainTabLayout) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getTab(3));
        AppDriver.await(() -> main.findViewById(R.id.main_toolbar_tv_title) != null && main.findViewById(R.id.main_toolbar_tv_title).isShown(), 10_000);
        // the main screen and the tab connect the IM as me; a push or message before that finds no store of mine, as on a phone
        AppDriver.await(() -> java.util.Objects.equals(CommonHelper.getCurrentUserId(), RongIMClient.getInstance().getCurrentUserId()), 10_000);
        return main;
    }

    /** The JPush custom message of this type (0 the system's, 10 interactions) reaches the app with its alert. */
    private static void pushed(int type, String alert) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", alert).putExtra("cn.jpush.android.EXTRA", new JSONObject().put("type", type).toString()));
    }

    /** The input bar's plugin icon at this index (0 voice, 1 photo, 2 gift, 3 call). */
    private static View plugin(Activity chat, int index) {
        return ((ViewGroup) chat.findViewById(R.id.plugin_layout)).getChildAt(index);
    }

    private static String latestText(String targetId) {
        return ((TextMessage) latest(targetId)).getContent();
    }

    /** G1: a new user's Messages tab shows the empty list, and my friends in a room in its header (one opens their room; a friend in no room is not there); it lists the conversations the IM holds, with the peers' last words and the unread count in the title; a row opens the chat, and back on the tab the chat read counts no more; after 退出登录 another account on the phone has its own chats, and the 聊天 tab's badge counts each account's own unread chats, on the first screen after login and as messages come in. */
    @Test
    public void messagesTabListsConversations() throws Exception {
        Map<String, Object> a = peer("13800000101", "阿青"), b = peer("13800000102", "阿白"), friend = peer("13800000103", "阿友"), away = peer("13800000105", "阿远");
        String me = (String) AppDriver.login("13800000100", "我自己").get("user_id");
        for (Map<String, Object> f : java.util.Arrays.asList(friend, away)) {
            STORE.follow(me, Store.id(f));
            STORE.follow(Store.id(f), me);
        }
        Map<String, Object> room = com.xm98.chatroom.Rooms.room("阿友的房间", friend, "");
        STORE.enterRoom((String) room.get("id"), Store.id(friend), 0);
        Activity main = messagesTab();
        shows(main, "还没有聊天消息哦~", "阿友", "更多");
        assertFalse(AppDriver.screenText(main).contains("阿远")); // a friend in no room is not on the line
        AppDriver.tap(rowWith(main.findViewById(R.id.main_toolbar_rv_friend), "阿友"));
        assertEquals(room.get("id"), AppDriver.nextStarted(5_000).getStringExtra("roomId"));
        assertFalse(AppDriver.screenText(main).contains("网络开小差了"));
        says(a, me, TextMessage.obtain("你好呀"));
        says(b, me, TextMessage.obtain("在吗"));
        shows(main, "聊天(2)", "阿青", "你好呀", "阿白", "在吗");

        AppDriver.tap(rowWith(main.getWindow().getDecorView(), "阿青"));
        Intent intent = AppDriver.nextStarted(5_000);
        assertEquals("com.xm98.msg.ui.activity.ConversationActivity", intent.getComponent().getClassName());
        assertEquals(a.get("user_id"), intent.getStringExtra("targetId"));
        Activity chat = open(intent);
        shows(chat, "你好呀");
        back(chat);
        AppDriver.await(() -> AppDriver.screenText(main).contains("聊天(1)")
                && rowWith(main.getWindow().getDecorView(), "阿青").findViewById(R.id.main_tv_msg_unReadCount).getVisibility() == View.GONE, 5_000);

        logOut();
        AppDriver.login("13800000104", "另一个我"); // after 退出登录, another account logs in on this phone
        Activity other = messagesTab();
        shows(other, "还没有聊天消息哦~");
        assertFalse(AppDriver.screenText(other).contains("阿白"));
        badge(other, ""); // its own count: no unread chat

        // the first account logs in again (code login) and finds its unread chat counted on the tab
        AppDriver.tap(AppDriver.start(logOut()).findViewById(com.xm98.account.R.id.user_iv_phone));
        Activity byCode = AppDriver.follow(5_000);
        ((EditText) byCode.findViewById(com.xm98.account.R.id.user_et_login_mobile)).setText("13800000100");
        AppDriver.tap(byCode.findViewById(com.xm98.account.R.id.user_btn_next));
        AppDriver.await(() -> codeAsked(byCode, "13800000100"), 5_000);
        ((EditText) byCode.findViewById(com.xm98.account.R.id.verificationCodeInput)).setText(STORE.codeFor("13800000100"));
        Intent next = AppDriver.nextStarted(5_000);
        if (next.getComponent().getClassName().endsWith("GuideActivity")) { // the phone's first login shows the welcome first
            AppDriver.tap(AppDriver.start(next).findViewById(com.xm98.common.R.id.main_rtv_guide_skip));
            next = AppDriver.nextStarted(5_000);
        }
        Activity home = open(next); // the main screen, on 声潮, before 聊天 is opened
        badge(home, "1");
        says(a, me, TextMessage.obtain("还在吗")); // while it shows
        badge(home, "2");
    }

    /** The backend sent the phone its code, and the login screen shows the code's input. */
    private static boolean codeAsked(Activity login, String phone) {
        View input = login.findViewById(com.xm98.account.R.id.verificationCodeInput);
        return STORE.codeFor(phone) != null && input != null && input.isShown();
    }

    /** 退出登录 from the settings screen, confirmed: the login screen opens (its intent). */
    private static Intent logOut() {
        RouterManager.getInstance().getWalletNavigator().openSettings();
        AppDriver.tap(AppDriver.follow(5_000).findViewById(com.xm98.mine.R.id.user_tv_setting_logout));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));
        AppDriver.await(() -> !CommonHelper.isLoggedIn(), 5_000);
        return AppDriver.nextStarted(5_000);
    }

    /** Waits until the main screen's 聊天 tab shows this unread count over it ("" for none), and checks it. */
    private static void badge(Activity main, String count) {
        TextView tip = ((MainTabLayout) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getTab(3).findViewById(com.xm98.dolphin.R.id.main_tab_tv_tip);
        java.util.function.BooleanSupplier shown = () -> (tip.isShown() ? tip.getText().toString() : "").equals(count);
        AppDriver.await(shown, 5_000, true);
        assertTrue(tip.getText() + " shown: " + tip.isShown(), shown.getAsBoolean());
    }

    /** G2: in a private chat the peer's words show, typed text is sent and shown as sent; blank text cannot be sent. Another account logged in on this phone writes under its own name. */
    @Test
    public void privateChatSendsAndShowsText() throws Exception {
        Map<String, Object> a = peer("13800000201", "小满");
        String me = (String) AppDriver.login("13800000200", "我自己").get("user_id");
        String aId = (String) a.get("user_id");
        Activity chat = openChat(a);
        shows(chat, "嗨");

        EditText input = chat.findViewById(R.id.msg_edt_input);
        View send = chat.findViewById(R.id.tv_send);
        input.setText("   ");
        assertFalse(send.isEnabled());
        assertEquals("嗨", latestText(aId));

        input.setText("去看海");
        AppDriver.tap(send);
        AppDriver.await(() -> input.getText().length() == 0, 5_000);
        shows(chat, "去看海");
        AppDriver.await(() -> "去看海".equals(latestText(aId)), 5_000);
        View sent = rowWith(chat.getWindow().getDecorView(), "去看海");
        AppDriver.await(() -> AppDriver.viewOfType(sent, ProgressBar.class).getVisibility() == View.GONE, 5_000);

        says(a, me, TextMessage.obtain("好啊"));
        shows(chat, "好啊");

        String work = (String) STORE.addWork(aId, "", "小满的歌").get("user_sound_nest_id");
        says(a, me, new MsgFVoiceShareEntity("小满的歌", "小满分享了声音", STORE.url("files/image.png"), work));
        shows(chat, "小满的歌");
        AppDriver.tap(rowWith(chat.getWindow().getDecorView(), "小满的歌").findViewById(R.id.layout_fvoice));
        androidx.fragment.app.FragmentActivity home = (androidx.fragment.app.FragmentActivity) open(AppDriver.nextStarted(5_000));
        com.xm98.home.ui.fragment.HomeWorksListFragment feed = (com.xm98.home.ui.fragment.HomeWorksListFragment) home.getSupportFragmentManager().findFragmentByTag("main_tab_0")
                .getChildFragmentManager().getFragments().stream().filter(f -> f.getClass() == com.xm98.home.ui.fragment.HomeWorksListFragment.class).findFirst().get();
        AppDriver.await(() -> feed.getCurrentWorks() != null, 5_000);
        assertEquals(work, feed.getCurrentWorks().user_sound_nest_id);

        Map<String, Object> other = peer("13800000202", "换了个号");
        RouterManager.getInstance().getAccountNavigator().openLoginByCode();
        Activity login = open(AppDriver.nextStarted(5_000));
        ((EditText) login.findViewById(com.xm98.account.R.id.user_et_login_mobile)).setText("13800000202");
        AppDriver.tap(login.findViewById(com.xm98.account.R.id.user_btn_next));
        AppDriver.await(() -> codeAsked(login, "13800000202"), 5_000);
        ((EditText) login.findViewById(com.xm98.account.R.id.verificationCodeInput)).setText(STORE.codeFor("13800000202"));
        AppDriver.await(() -> other.get("user_id").equals(CommonHelper.getCurrentUserId()), 5_000);
        input.setText("我换号了");
        AppDriver.tap(send);
        AppDriver.await(() -> "我换号了".equals(latestText(aId)), 5_000);
        assertEquals("换了个号", latest(aId).getUserInfo().getName());
    }

    /** G2 (history): on a new phone, which keeps none of a chat, the chat opens on the IM server's latest page, less the peer's 求关注 greeting that the chat leaves out; scrolling up still brings the older words. */
    @Test
    public void olderServerHistoryLoadsOnScrollingUp() throws Exception {
        Map<String, Object> a = peer("13800000221", "阿旧");
        String me = (String) AppDriver.login("13800000220", "我自己").get("user_id");
        messagesTab();
        for (int i = 1; i <= 20; i++) {
            says(a, me, TextMessage.obtain("第" + i + "句"));
            Thread.sleep(2); // each at its own time
        }
        says(a, me, TextMessage.obtain("求关注～我想成为你的豚友～"));
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, Store.id(a), null); // the phone's store of the chat: none
        com.xm98.common.bean.User peer = new com.xm98.common.bean.User();
        peer.user_id = Store.id(a);
        peer.nick_name = "阿旧";
        Navigator.getInstance().getMessageNavigator().openConversation(peer, "消息列表");
        Activity chat = open(AppDriver.nextStarted(5_000));
        shows(chat, "第20句");
        RecyclerView list = chat.findViewById(R.id.base_recycler_view);
        list.scrollToPosition(0); // up to the oldest words shown
        AppDriver.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .anyMatch(m -> ((Message) m).getContent() instanceof TextMessage && "第1句".equals(((TextMessage) ((Message) m).getContent()).getContent())), 5_000);
    }

    /** G2: long-pressing my sent messages opens their menu: a deleted one leaves the list and the IM's store; a recalled one stays as the recall notice, which the Messages tab sums up as mine. */
    @Test
    public void longPressDeletesAndRecallsMessages() throws Exception {
        Map<String, Object> a = peer("13800000211", "阿忆");
        AppDriver.login("13800000210", "我自己");
        String aId = (String) a.get("user_id");
        Activity chat = openChat(a);
        shows(chat, "嗨");
        EditText input = chat.findViewById(R.id.msg_edt_input);
        input.setText("第一句");
        AppDriver.tap(chat.findViewById(R.id.tv_send));
        input.setText("第二句");
        AppDriver.tap(chat.findViewById(R.id.tv_send));
        shows(chat, "第一句", "第二句");

        rowWith(chat.getWindow().getDecorView(), "第一句").findViewById(R.id.msg_container).performLongClick();
        AppDriver.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.msg_tv_menu_dialog_del));
        AppDriver.await(() -> !AppDriver.screenText(chat).contains("第一句"), 5_000);
        shows(chat, "嗨", "第二句");
        AppDriver.await(() -> RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, aId, 10).stream()
                .noneMatch(m -> m.getContent() instanceof TextMessage && "第一句".equals(((TextMessage) m.getContent()).getContent())), 5_000);

        rowWith(chat.getWindow().getDecorView(), "第二句").findViewById(R.id.msg_container).performLongClick();
        AppDriver.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.msg_tv_menu_dialog_recall));
        shows(chat, "你撤回了一条消息");
        assertFalse(AppDriver.screenText(chat).contains("第二句"));
        back(chat);
        shows(lastTab, "[你撤回了一条消息]");
    }

    /** G2/G3: from a chat the call button asks for the camera and the microphone; once allowed, it rings the peer on the call screen; hanging up ends the call as cancelled. */
    @Test
    public void callFromChatRingsAndHangsUp() throws Exception {
        Map<String, Object> a = peer("13800000301", "阿岚");
        AppDriver.login("13800000300", "我自己");
        Activity chat = openChat(a);
        AppDriver.tap(plugin(chat, 3));
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), java.util.Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        Intent ring = AppDriver.nextStarted(5_000);
        assertEquals(SingleCallActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(a.get("user_id"), ring.getStringExtra("targetId"));
        Activity call = open(ring);
        assertEquals(a.get("user_id"), RongCallClient.getInstance().getCallSession().getTargetId());
        AppDriver.tap(AppDriver.viewWithText(call.getWindow().getDecorView(), "挂断"));
        AppDriver.await(call::isFinishing, 5_000);
        assertEquals("已取消", AppDriver.toastText());
        assertNull(RongCallClient.getInstance().getCallSession());
    }

    /** G4: the official push shows as its own row on the Messages tab; the row opens the system notices the server keeps for the user, newest first. */
    @Test
    public void systemNoticesAreListed() throws Exception {
        String me = (String) AppDriver.login("13800000400", "我自己").get("user_id");
        STORE.record("notice:" + me, Store.bean("id", "n1", "user_id", me, "type", 1, "title", "欢迎", "content", "欢迎来到声音的世界", "items", new java.util.ArrayList<>()));
        STORE.record("notice:" + me, Store.bean("id", "n2", "user_id", me, "type", 1, "title", "奖励", "content", "你获得了签到奖励", "items", new java.util.ArrayList<>()));
        STORE.record("notice:" + me, Store.bean("id", "n3", "user_id", me, "type", 2, "title", "活动", "content", "新活动上线", "skip_url", "https://example.com/a", "items", new java.util.ArrayList<>()));
        Activity main = messagesTab();
        pushed(0, "你有新的系统通知");
        shows(main, "官方消息", "你有新的系统通知");
        AppDriver.tap(rowWith(main.getWindow().getDecorView(), "官方消息"));
        Activity notices = open(AppDriver.nextStarted(5_000));
        assertEquals(MsgSystemActivity.class, notices.getClass());
        shows(notices, "系统通知", "欢迎来到声音的世界", "你获得了签到奖励", "新活动上线", "点击查看");
        String screen = AppDriver.screenText(notices);
        assertTrue(screen, screen.indexOf("你获得了签到奖励") < screen.indexOf("欢迎来到声音的世界"));
    }

    /** G5: the interactions push shows as its own row on the Messages tab; the row lists likes and comments on my works; clearing them empties the list, on the server too. */
    @Test
    public void interactionsAreListedAndCleared() throws Exception {
        Map<String, Object> a = peer("13800000501", "点赞的人"), b = peer("13800000502", "评论的人");
        String me = (String) AppDriver.login("13800000500", "我自己").get("user_id");
        String work = (String) STORE.addWork(me, "", "我的第一首歌").get("user_sound_nest_id");
        STORE.record("circle_like", Store.bean("work_id", work, "user_id", a.get("user_id")));
        STORE.record("comment:" + work, Store.bean("id", "c500", "work_id", work, "user_id", b.get("user_id"), "content", "唱得真好", "replies", new java.util.ArrayList<>()))
                .put("created_at", java.time.LocalDate.now() + " 08:00:00");
        Activity main = messagesTab();
        pushed(10, "评论的人评论了你的作品");
        shows(main, "互动消息", "评论的人评论了你的作品");
        AppDriver.tap(rowWith(main.getWindow().getDecorView(), "互动消息"));
        Activity list = open(AppDriver.nextStarted(5_000));
        assertEquals(MsgInteractionActivity.class, list.getClass());
        shows(list, "点赞的人", "赞了你的作品", "评论的人", "唱得真好", "我的第一首歌");
        AppDriver.tap(rowWith(list.getWindow().getDecorView(), "唱得真好"));
        Activity single = open(AppDriver.nextStarted(5_000));
        assertEquals(work, single.getIntent().getStringExtra("worksId"));
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof com.xm98.home.comment.dialog.CommentDialog
                && AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("唱得真好"), 5_000);
        back(single);

        AppDriver.tap(list.findViewById(com.jalvilix.R.id.base_toolbar_text_right));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));
        shows(list, "还没有消息记录呢");
        AppDriver.await(() -> STORE.records("msg_deleted:" + me).size() == 2, 5_000);
    }

    /** G6 (+ the app's custom messages): the tab's 自闭中 opens the match filter, saved on the server; once I have saved my profile in the editor, the pairing button finds someone of the chosen gender and opens the chat showing the match card; an unedited profile may not match. */
    @Test
    public void soulMatchOpensChatWithMatch() throws Exception {
        peer("13800000601", "有缘人");
        peer("13800000602", "路人甲").put("gender", 1);
        String me = (String) AppDriver.login("13800000600", "我自己").get("user_id");
        Activity main = messagesTab();
        shows(main, "自闭中");
        AppDriver.tap(main.findViewById(R.id.main_toolbar_lottieView));
        Activity gated = open(AppDriver.nextStarted(5_000));
        assertEquals(SoulMatchActivity.class, gated.getClass());
        closed(gated);
        AppDriver.locked(() -> assertTrue(STORE.records("soul_match").stream().noneMatch(m -> me.equals(m.get("user_id")))));

        AppDriver.tap(main.findViewById(R.id.tv_match_filter));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.tap(filter.findViewById(R.id.rv_open));
        AppDriver.tap(filter.findViewById(R.id.rv_female));
        AppDriver.tap(filter.findViewById(R.id.btn_save));
        shows(main, "想聊天");
        AppDriver.locked(() -> assertEquals(1, STORE.users.get(me).get("match_code")));
        AppDriver.locked(() -> assertEquals(2, STORE.users.get(me).get("match_gender")));

        // the profile edited as a user does it: Mine → my name → 编辑 → a signature → 保存, and back to Messages
        MainTabLayout tabs = main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab);
        AppDriver.tap(tabs.getTab(4));
        AppDriver.tap(main.findViewById(R.id.user_tv_mine_name));
        Activity profile = open(AppDriver.nextStarted(5_000));
        AppDriver.await(() -> profile.findViewById(R.id.base_toolbar_edit).isShown(), 5_000); // once the profile has come
        AppDriver.tap(profile.findViewById(R.id.base_toolbar_edit));
        Activity editor = open(AppDriver.nextStarted(5_000));
        ((EditText) editor.findViewById(R.id.user_et_editprofile_sign)).setText("想找人聊天");
        AppDriver.tap(com.xm98.mine.MineJobsTest.scrolledTo(editor.findViewById(R.id.user_tv_editprofile_save)));
        closed(editor);
        back(profile);
        AppDriver.tap(tabs.getTab(3));
        AppDriver.tap(main.findViewById(R.id.main_toolbar_lottieView));
        Activity matching = open(AppDriver.nextStarted(5_000));
        assertEquals(SoulMatchActivity.class, matching.getClass());
        Intent chat = null;
        for (int s = 0; s < 60 && chat == null; s++) { // the search shows its result after a few seconds; the server answers meanwhile
            AppDriver.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 100, true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        closed(matching);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        String matched = chat.getStringExtra("targetId");
        AppDriver.locked(() -> assertEquals(2, STORE.users.get(matched).get("gender")));
        assertEquals(AppDriver.locked(() -> STORE.users.get(matched).get("nick_name")), chat.getStringExtra("name"));
        AppDriver.locked(() -> assertTrue(STORE.records("soul_match").stream().anyMatch(m -> me.equals(m.get("user_id")) && matched.equals(m.get("match_id")))));
        assertTrue(latest(matched) instanceof MsgMatchEntity);
        Activity card = open(chat);
        AppDriver.tap(AppDriver.viewWithText(card.getWindow().getDecorView(), "展开"));
        shows(card, "你们都喜欢聊天");
    }

    /** G2: holding the voice button records a clip; letting go sends it to the peer as a voice message of that length. */
    @Test
    public void voiceClipIsSent() throws Exception {
        Map<String, Object> a = peer("13800000701", "阿声");
        AppDriver.login("13800000700", "我自己");
        Activity chat = openChat(a);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(plugin(chat, 0));
        AppDriver.await(() -> chat.findViewById(R.id.recorder_iv_button) != null && chat.findViewById(R.id.recorder_iv_button).isShown(), 5_000);
        View record = chat.findViewById(R.id.recorder_iv_button);
        // Robolectric does not tell a view added after the window showed that the window is visible (a device does); the timer runs only then.
        chat.findViewById(R.id.recorder_chr_time).dispatchWindowVisibilityChanged(View.VISIBLE);
        record.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.await(() -> latest((String) a.get("user_id")) instanceof VoiceMessage, 5_000);
        assertEquals(2, ((VoiceMessage) latest((String) a.get("user_id"))).getDuration());
    }

    /** G2: a photo picked from the album is uploaded by ImageSentService and sent to the peer as an image message. */
    @Test
    public void photoIsUploadedAndSent() throws Exception {
        Map<String, Object> a = peer("13800000801", "阿图");
        AppDriver.login("13800000800", "我自己");
        Activity chat = openChat(a);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(plugin(chat, 1));
        Intent album = AppDriver.nextStarted(5_000);
        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<String> picked = new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()));
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_picture_arraylist", picked));
        AppDriver.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null, 5_000);
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImageSentService.class.getName(), send.getComponent().getClassName());
        Robolectric.buildIntentService(ImageSentService.class, send).handleIntent();
        String aId = (String) a.get("user_id");
        AppDriver.await(() -> latest(aId) instanceof ImageMessage && ((ImageMessage) latest(aId)).getRemoteUri() != null, 5_000);
        assertTrue(((ImageMessage) latest(aId)).getRemoteUri().toString().startsWith("http"));
    }

    /** G7: a chat with someone who is not a perfect mate yet opens quietly; after enough rounds of chatting, the chat's menu invites the peer to become perfect mates; the peer's invitation arrives as a card, and accepting it there makes the two perfect mates on the server and the card shows it. */
    @Test
    public void perfectMateInviteIsAccepted() throws Exception {
        Map<String, Object> a = peer("13800000911", "阿伴");
        String me = (String) AppDriver.login("13800000910", "我自己").get("user_id");
        String aId = (String) a.get("user_id");
        java.util.List<String> rounds = new java.util.ArrayList<>(java.util.Collections.nCopies(11, java.time.LocalDate.now().toString()));
        STORE.record("mate_progress", Store.bean("user1", me, "user2", aId, "points", 110, "rounds", rounds)); // the rounds they chatted
        Activity chat = openChat(a);
        AppDriver.await(() -> ((PerfectMateLetters) chat.findViewById(R.id.perfectLetters)).getIndex() == 11, 5_000);
        assertFalse(String.valueOf(AppDriver.toastText()).contains("还不是完美搭档"));

        List<MessageContent> sent = new java.util.ArrayList<>();
        Object outbox = new Object() {
            @Subscriber(tag = "msg_before_send_message")
            void onSend(MessageContent content) {
                sent.add(content);
            }
        };
        EventBus.getDefault().register(outbox);
        AppDriver.tap(chat.findViewById(R.id.base_toolbar_right));
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("建立Perfectmate关系", ((TextView) menu.findViewById(R.id.msg_tv_bottom_dialog_perfectmate)).getText().toString());
        AppDriver.tap(menu.findViewById(R.id.msg_ll_bottom_dialog_perfectmate));
        AppDriver.await(() -> sent.stream().anyMatch(c -> c instanceof PerfectMateEntity), 5_000);
        EventBus.getDefault().unregister(outbox);

        says(a, me, new PerfectMateEntity());
        shows(chat, "邀请你成为完美伴侣");
        AppDriver.tap(rowWith(chat.getWindow().getDecorView(), "邀请你成为完美伴侣").findViewById(R.id.tv_perfect_agree));
        shows(chat, "已同意");
        AppDriver.locked(() -> assertTrue(STORE.records("perfect_mate").stream().anyMatch(m -> me.equals(m.get("user1")) && aId.equals(m.get("user2")) || aId.equals(m.get("user1")) && me.equals(m.get("user2")))));
        AppDriver.await(() -> latest(aId) instanceof PerfectMateEntity && ((PerfectMateEntity) latest(aId)).getState() == 1, 5_000);
    }

    /** G8: two guild invitations arrive as cards in the chat; one is accepted, the other refused; the server keeps each answer and each card shows it. */
    @Test
    public void guildInvitesAreAnsweredInChat() throws Exception {
        Map<String, Object> a = peer("13800000921", "会长");
        String me = (String) AppDriver.login("13800000920", "我自己").get("user_id");
        Map<String, Object> sound = STORE.record("guild_invite:" + me, Store.bean("id", "gi1", "guild_id", "g1", "user_id", me, "result", -1));
        Map<String, Object> night = STORE.record("guild_invite:" + me, Store.bean("id", "gi2", "guild_id", "g2", "user_id", me, "result", -1));
        Activity chat = openChat(a);
        says(a, me, guildInvite("gi1", "g1", "声音公会"));
        says(a, me, guildInvite("gi2", "g2", "夜猫公会"));
        shows(chat, "邀请你加入公会「声音公会」", "邀请你加入公会「夜猫公会」");

        AppDriver.tap(rowWith(chat.getWindow().getDecorView(), "声音公会").findViewById(R.id.msg_tv_guild_right));
        AppDriver.await(() -> Integer.valueOf(1).equals(sound.get("result")), 5_000);
        shows(chat, "已同意");
        AppDriver.tap(rowWith(chat.getWindow().getDecorView(), "夜猫公会").findViewById(R.id.msg_tv_guild_left));
        AppDriver.await(() -> Integer.valueOf(2).equals(night.get("result")), 5_000);
        shows(chat, "已同意", "已拒绝");
        assertTrue(AppDriver.screenText(rowWith(chat.getWindow().getDecorView(), "声音公会")).contains("已同意"));
        assertTrue(AppDriver.screenText(rowWith(chat.getWindow().getDecorView(), "夜猫公会")).contains("已拒绝"));
    }

    /** G2 (gifts): the chat's gift panel sends a diamond gift, paid from the diamonds, whose card says its value in diamonds, and a free gift with no balance. */
    @Test
    public void giftsAreSentInChat() throws Exception {
        Map<String, Object> a = peer("13800000931", "收礼的人");
        String me = (String) AppDriver.login("13800000930", "我自己").get("user_id");
        STORE.balances.put(me + ":0", 100d);
        Activity chat = openChat(a);
        AppDriver.tap(plugin(chat, 2));
        shows(chat, "棒棒糖", "小星星");
        AppDriver.tap(rowWith(chat.getWindow().getDecorView(), "棒棒糖"));
        shows(chat, "价值：10钻石");
        AppDriver.await(() -> STORE.balances.get(me + ":0") == 90d, 5_000);
        AppDriver.tap(rowWith(chat.getWindow().getDecorView(), "小星星"));
        shows(chat, "价值：5金币");
        AppDriver.locked(() -> assertEquals(90d, STORE.balances.get(me + ":0"), 0));
    }

    /** G2 (the follow card): following a user from their page, with no chat open, sends them the follow card; the page counts the new fan. */
    @Test
    public void followSendsTheFollowCard() throws Exception {
        Map<String, Object> a = peer("13800000941", "被关注的人");
        AppDriver.login("13800000940", "我自己");
        String aId = (String) a.get("user_id");
        Navigator.getInstance().getProfileNavigator().openUserHome(aId, 0, "测试");
        Activity page = open(AppDriver.nextStarted(5_000));
        shows(page, "被关注的人", "粉丝0");
        AppDriver.tap(page.findViewById(com.xm98.mine.R.id.profile_iv_add_follow));
        shows(page, "粉丝1");
        AppDriver.await(() -> latest(aId) instanceof MsgSubscribeEntity, 5_000);
    }

    /** G2 (the chat's menu): with a followed peer, the menu's first entry reads 取消关注 and unfollows the peer on the server. */
    @Test
    public void chatMenuUnfollowsAFollowedPeer() throws Exception {
        Map<String, Object> a = peer("13800000951", "关注过的人");
        String me = (String) AppDriver.login("13800000950", "我自己").get("user_id");
        String aId = (String) a.get("user_id");
        STORE.follow(me, aId);
        Activity chat = openChat(a);
        AppDriver.tap(chat.findViewById(R.id.base_toolbar_right));
        TextView entry = ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv_bottom_dialog_black);
        assertEquals("取消关注", entry.getText().toString());
        AppDriver.tap(entry);
        AppDriver.await(() -> !STORE.followsOf(me).contains(aId), 5_000);
        AppDriver.locked(() -> assertFalse(STORE.blacklist(me).contains(aId)));
    }

    /** G2 (emoji): the emoji panel's delete cell takes back the character before the cursor, and the panel stays open. */
    @Test
    public void emojiPanelDeletesBackward() throws Exception {
        Map<String, Object> a = peer("13800000961", "阿表");
        AppDriver.login("13800000960", "我自己");
        Activity chat = openChat(a);
        EditText input = chat.findViewById(R.id.msg_edt_input);
        input.setText("你好");
        input.setSelection(2);
        AppDriver.tap(chat.findViewById(R.id.iv_emoji));
        AppDriver.await(() -> chat.findViewById(R.id.viewPager_emoji) != null && chat.findViewById(R.id.viewPager_emoji).isShown(), 5_000);
        RecyclerView page = (RecyclerView) ((ViewGroup) chat.findViewById(R.id.viewPager_emoji)).getChildAt(0);
        AppDriver.tap(page.findViewHolderForAdapterPosition(page.getAdapter().getItemCount() - 1).itemView); // the page's last cell, the delete icon
        assertEquals("你", input.getText().toString());
        assertTrue(chat.findViewById(R.id.viewPager_emoji).isShown());
    }

    private static GuildInviteEntity guildInvite(String id, String guildId, String name) {
        GuildInviteEntity invite = new GuildInviteEntity();
        invite.id = id;
        invite.guildId = guildId;
        invite.name = name;
        invite.logo = STORE.url("files/image.png");
        return invite;
    }

    /** G9: JPush hands the app a tapped notification: a push without content opens nothing; a message push opens the main screen on the Messages tab. */
    @Test
    public void openedPushShowsMessagesTab() throws Exception {
        AppDriver.login("13800000930", "我自己");
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent empty = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "");
        app.sendBroadcast(empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "你有一条新消息").putExtra("cn.jpush.android.EXTRA", new JSONObject().put("type", 0).toString());
        app.sendBroadcast(opened);
        Intent main = AppDriver.nextStarted(5_000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("tab", 0));
        MainActivity home = (MainActivity) open(main);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("main_tab_3").isVisible());
        shows(home, "聊天");
    }

    private static MessageContent latest(String targetId) {
        List<Message> latest = RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1);
        return latest.isEmpty() ? null : latest.get(0).getContent();
    }

    /** The Messages tab the last chat was opened from. */
    private static Activity lastTab;

    /** A chat with the peer, opened from its row on the Messages tab after the peer wrote. */
    private static Activity openChat(Map<String, Object> peer) throws Exception {
        Activity main = messagesTab();
        lastTab = main;
        says(peer, CommonHelper.getCurrentUserId(), TextMessage.obtain("嗨"));
        shows(main, (String) peer.get("nick_name"));
        AppDriver.tap(rowWith(main.getWindow().getDecorView(), (String) peer.get("nick_name")));
        Activity chat = open(AppDriver.nextStarted(5_000));
        // the peer's profile has come: on a first chat the input offers its opening words
        AppDriver.await(() -> ((EditText) chat.findViewById(R.id.msg_edt_input)).getText().length() > 0, 5_000);
        return chat;
    }

    /** Waits until the screen shows all the texts. */
    private static void shows(Activity activity, String... texts) {
        java.util.function.BooleanSupplier all = () -> java.util.Arrays.stream(texts).allMatch(AppDriver.screenText(activity)::contains);
        AppDriver.await(all, 5_000, true);
        assertTrue(AppDriver.screenText(activity), all.getAsBoolean());
    }

    /** The row of a list on screen that shows the text. */
    private static View rowWith(View view, String text) {
        if (view.getParent() instanceof RecyclerView && textOf(view).contains(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowWith(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    private static String textOf(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append('\n').append(textOf(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
