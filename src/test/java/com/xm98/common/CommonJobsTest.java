package com.xm98.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xm98.common.bean.Image;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.dialog.ShareDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.home.ui.fragment.HomeWorksListFragment;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

/** The shared screens of the common module, opened as the app opens them, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class CommonJobsTest {

    static final Store STORE = AppTestRunner.BACKEND.store;

    static Map<String, Object> user(String nick) {
        Map<String, Object> u = STORE.newUser(null);
        u.put("nick_name", nick);
        return u;
    }

    static String id(Map<String, Object> user) {
        return Store.id(user);
    }

    private static void room(String name, Map<String, Object> owner) {
        String id = String.valueOf(900000 + STORE.rooms.size());
        STORE.rooms.put(id, Store.bean("id", id, "cid", id, "name", name, "create_user_id", id(owner),
                "image_cover", STORE.url("files/image.png"), "chatroom_type", 1));
    }

    /** Types the word into the search bar and presses the keyboard's search key. */
    private static void search(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.common_et_search_key);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static boolean shows(Activity screen, String... texts) {
        String text = AppDriver.screenText(screen);
        for (String t : texts) if (!text.contains(t)) return false;
        return true;
    }

    static String toast() {
        return AppDriver.toastText();
    }

    /** The colour the screen shows at this point of the view, given as fractions of its width and height. */
    public static int drawn(View view, float x, float y) {
        View screen = view.getRootView();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(picture));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return picture.getPixel(at[0] + (int) (x * (view.getWidth() - 1)), at[1] + (int) (y * (view.getHeight() - 1)));
    }

    /** A light picture for the backend stand-in to serve (one white dot, beside its dark image.png): its path there, files/white.png. */
    public static String whitePicture() {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(new int[]{android.graphics.Color.WHITE}, 1, 1, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        STORE.files.put("white.png", png.toByteArray());
        return "files/white.png";
    }

    /** Whether the text can be read: its colour and what the screen shows at its corner (behind it) differ in brightness by a third. */
    public static boolean readable(TextView text) {
        int behind = drawn(text, 0, 0), ink = text.getCurrentTextColor();
        return Math.abs(android.graphics.Color.luminance(behind) - android.graphics.Color.luminance(ink)) > 1 / 3f;
    }

    @After
    public void releaseRouter() {
        AppDriver.releaseRouter();
    }

    /** The row at the position of the screen's list. */
    static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.base_recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The share sheet the step opened (not a dialog that another answer showed meanwhile, such as the banner). */
    static Dialog shareSheet() {
        Dialog[] sheet = new Dialog[1];
        AppDriver.await(() -> (sheet[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ShareDialog && d.isShowing()).reduce((first, last) -> last).orElse(null)) != null, 5_000);
        return sheet[0];
    }

    /** Taps the item of the share sheet that has the label. */
    static void tapShareItem(Dialog sheet, String label) {
        RecyclerView grid = sheet.findViewById(R.id.common_rv_share);
        AppDriver.await(() -> grid.getChildCount() > 0, 5_000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView item = grid.getChildAt(i).findViewById(R.id.common_tv_share_item);
            if (label.contentEquals(item.getText())) {
                AppDriver.tap(grid.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no share item " + label);
    }

    /** C1: the first-launch guide; "skip" leaves it for the main screen of a signed-in user. */
    @Test
    public void guideLeadsToMainScreen() {
        AppDriver.login("13900000009", "新来的");
        RouterManager.getInstance().getWalletNavigator().open(true);
        Activity guide = AppDriver.follow(5_000);
        assertEquals("GuideActivity", guide.getClass().getSimpleName());
        AppDriver.tap(guide.getWindow().getDecorView().findViewById(R.id.main_rtv_guide_skip));
        assertTrue(guide.isFinishing());
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", AppDriver.nextStarted(5_000).getComponent().getClassName());
    }

    /** C3, C4, C5: the home search finds the users and rooms of the store; "more" lists all users / all rooms. */
    @Test
    public void homeSearchFindsUsersAndRoomsThenMore() {
        Map<String, Object> me = AppDriver.login("13900000001", "搜索者");
        Map<String, Object> a = user("海豚阿明"), b = user("海豚小白");
        user("海豚三号");
        user("海豚四号");
        STORE.visit(id(me), id(user("鲸鱼")));
        room("海豚派对", a);
        room("海豚夜谈", b);
        room("海豚早餐", a);
        room("海豚晚会", b);
        room("鲸鱼之家", b);

        RouterManager.getInstance().getChatNavigator().openSearch();
        Activity search = AppDriver.follow(5_000);
        AppDriver.await(() -> shows(search, "最近访问用户", "鲸鱼"), 10_000); // the screen first shows whom I visited
        search(search, "海豚");
        AppDriver.await(() -> shows(search, "海豚阿明", "海豚小白", "海豚派对", "海豚夜谈"), 10_000);
        assertFalse(AppDriver.screenText(search).contains("鲸鱼"));

        // "more" of the users section: every matching user (C5)
        AppDriver.tap(row(search, 0).findViewById(R.id.home_common_search_tv_more));
        Activity users = AppDriver.follow(5_000);
        assertEquals("HomeSearchActivity", users.getClass().getSimpleName());
        AppDriver.await(() -> shows(users, "海豚阿明", "海豚小白", "海豚三号", "海豚四号"), 10_000);

        // "more" of the rooms section (C4: the common side of the room search; the room screen is the chatroom module's)
        AppDriver.tap(row(search, 1).findViewById(R.id.home_common_search_tv_more));
        Activity rooms = AppDriver.follow(5_000);
        assertEquals("ChatRoomSearchActivity", rooms.getClass().getSimpleName());
        AppDriver.await(() -> shows(rooms, "海豚派对", "海豚夜谈", "海豚早餐", "海豚晚会"), 10_000);
        assertFalse(AppDriver.screenText(rooms).contains("鲸鱼之家"));
    }

    /** C5 (harmless mistake): searching users with no word sends nothing and leaves the list empty. */
    @Test
    public void emptySearchWordFindsNothing() {
        AppDriver.login("13900000002", "空搜者");
        user("空白用户");
        RouterManager.getInstance().getChatNavigator().openMoreUsers("", false);
        Activity users = AppDriver.follow(5_000);
        search(users, "  ");
        AppDriver.settle();
        RecyclerView list = users.findViewById(R.id.base_recycler_view);
        assertEquals(0, ((com.xm98.core.base.BaseAdapter<?>) list.getAdapter()).getData().size());
        assertFalse(((com.scwang.smart.refresh.layout.SmartRefreshLayout) users.findViewById(R.id.refreshLayout)).isRefreshing());
    }

    /** C12: follow and unfollow a user from the user search; the relation changes in the store. */
    @Test
    public void followAndUnfollowFromUserSearch() {
        Map<String, Object> me = AppDriver.login("13900000003", "关注者");
        Map<String, Object> star = user("星星主播");
        user("星星粉丝");
        RouterManager.getInstance().getChatNavigator().openMoreUsers("星星", false);
        Activity users = AppDriver.follow(5_000);
        AppDriver.await(() -> shows(users, "星星主播", "星星粉丝"), 10_000);

        AppDriver.tap(row(users, 0).findViewById(R.id.home_search_tv_follow));
        AppDriver.await(() -> follows(me, star), 10_000);
        AppDriver.await(() -> ((TextView) row(users, 0).findViewById(R.id.home_search_tv_follow)).isActivated(), 5_000);
        AppDriver.await(() -> "关注成功".equals(toast()), 5_000);

        AppDriver.tap(row(users, 0).findViewById(R.id.home_search_tv_follow));
        AppDriver.await(() -> !follows(me, star), 10_000);
    }

    /** C12: block a user from the share sheet of their profile, reached from a user search result. */
    @Test
    public void blockUserFromTheirProfile() {
        Map<String, Object> me = AppDriver.login("13900000008", "拉黑者");
        Map<String, Object> troll = user("捣乱鬼");
        STORE.follow(id(me), id(troll));
        RouterManager.getInstance().getChatNavigator().openMoreUsers("捣乱", false);
        Activity users = AppDriver.follow(5_000);
        AppDriver.await(() -> shows(users, "捣乱鬼"), 10_000);
        AppDriver.tap(row(users, 0));
        Activity profile = AppDriver.follow(5_000);
        AppDriver.await(() -> shows(profile, "捣乱鬼"), 10_000);

        AppDriver.tap(profile.findViewById(R.id.base_toolbar_right));
        tapShareItem(shareSheet(), profile.getString(R.string.black));
        AppDriver.await(() -> (Boolean) STORE.view(id(troll), id(me)).get("is_black"), 10_000);
        assertFalse(follows(me, troll));
        AppDriver.await(() -> "拉黑成功".equals(toast()), 5_000);
    }

    /** Opens a page in the web screen as the app does, with the session service of the main process bound. */
    static Activity openWeb(String url, String shareItem) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, com.xm98.common.service.WebMessengerService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                org.robolectric.Robolectric.setupService(com.xm98.common.service.WebMessengerService.class).onBind(service));
        RouterManager.getInstance().getMediaNavigator().openWebWithShareItem(url, "活动", shareItem);
        return AppDriver.follow(5_000);
    }

    static ShadowWebView page(Activity web) {
        return shadowOf((android.webkit.WebView) ((ViewGroup) ((com.xm98.common.ui.activity.WebActivity) web).getWebView()).getChildAt(0));
    }

    /** C2: a web page opens in the web screen; its JavaScript bridge gives the session and shows the page's toast; on the share sheet the page asks for, "拉黑" (nobody to block) just closes it; the page's share button opens the sheet. */
    @Test
    public void webPageTalksThroughJsBridge() throws Exception {
        Map<String, Object> me = AppDriver.login("13900000004", "网页用户");
        String url = STORE.url("H5/activity.html");
        Activity web = openWeb(url, null);
        AppDriver.await(() -> url.equals(page(web).getLastLoadedUrl()), 5_000);

        Object bridge = page(web).getJavascriptInterface("android");
        assertEquals(id(me), bridge.getClass().getMethod("getUserId").invoke(bridge));
        assertEquals(AppDriver.locked(() -> me.get("token")), bridge.getClass().getMethod("getUserToken").invoke(bridge));
        bridge.getClass().getMethod("toast", String.class).invoke(bridge, "签到成功");
        AppDriver.await(() -> "签到成功".equals(toast()), 5_000);

        bridge.getClass().getMethod("share", String.class).invoke(bridge, "{\"title\":\"签到有礼\",\"url\":\"" + url + "\",\"type\":1}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        tapShareItem(sheet, web.getString(R.string.black));
        assertFalse(sheet.isShowing());

        // the page's own share button: shown when the page asks for it, it opens the share sheet
        View button = web.findViewById(R.id.base_toolbar_right);
        assertFalse(button.isShown());
        bridge.getClass().getMethod("createNavShareItem", String.class).invoke(bridge, "{\"title\":\"签到有礼\",\"url\":\"" + url + "\",\"is_share_open\":true}");
        AppDriver.await(button::isShown, 5_000);
        AppDriver.tap(button);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** C11: the web page's share button opens the share sheet; WeChat shares and the share code reaches the backend. */
    @Test
    public void shareWebPageToWechat() {
        Map<String, Object> me = AppDriver.login("13900000005", "分享者");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity web = openWeb(STORE.url("H5/invite.html"),
                "{\"share_title\":\"一起来玩\",\"share_content\":\"邀请你\",\"share_code\":\"invite-42\",\"is_share_open\":true}");

        AppDriver.tap(web.findViewById(R.id.base_toolbar_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        tapShareItem(sheet, web.getString(R.string.wechat_friend));
        AppDriver.await(() -> !STORE.records("share").isEmpty(), 10_000);
        Map<String, Object> share = AppDriver.locked(() -> STORE.records("share").get(STORE.records("share").size() - 1));
        AppDriver.locked(() -> assertEquals("invite-42", share.get("code")));
        AppDriver.locked(() -> assertEquals(id(me), share.get("user_id")));
    }

    /** C7: report a user with a reason, a block and a description; the report is stored and the user blocked. */
    @Test
    public void reportUser() {
        Map<String, Object> me = AppDriver.login("13900000007", "举报者");
        Map<String, Object> spammer = user("广告狂人");
        RouterManager.getInstance().getWalletNavigator().openReport(id(spammer), 1);
        Activity report = AppDriver.follow(5_000);

        AppDriver.tap(report.findViewById(R.id.user_tv_report_submit)); // no reason chosen: a harmless mistake
        AppDriver.await(() -> "请选择举报原因".equals(toast()), 5_000);
        AppDriver.locked(() -> assertTrue(STORE.records("report_user").isEmpty()));

        AppDriver.tap(report.findViewById(R.id.user_tv_report_adv));
        AppDriver.tap(report.findViewById(R.id.user_tv_report_add_black));
        ((EditText) report.findViewById(R.id.user_et_report_report_desc)).setText("他一直在房间里发广告链接");
        AppDriver.tap(report.findViewById(R.id.user_tv_report_submit));
        AppDriver.await(report::isFinishing, 10_000);
        assertEquals("举报成功，我们会尽快处理", toast());
        Map<String, Object> entry = AppDriver.locked(() -> STORE.records("report_user").get(0));
        AppDriver.locked(() -> assertEquals(id(spammer), entry.get("reportUserId")));
        AppDriver.locked(() -> assertEquals("1", entry.get("reasonId")));
        AppDriver.locked(() -> assertEquals("他一直在房间里发广告链接", entry.get("description")));
        AppDriver.locked(() -> assertTrue((Boolean) STORE.view(id(spammer), id(me)).get("is_black")));
    }

    /** C6, C11: "pick friend" on a work's share sheet lists my friends (mutual follows), not my fans; the one I pick gets the work as a chat message. */
    @Test
    public void pickFriendFromShareSheet() {
        Map<String, Object> me = AppDriver.login("13900000006", "分享作品的人");
        Map<String, Object> a = user("好友阿甲"), b = user("好友阿乙"), fan = user("只是粉丝");
        for (Map<String, Object> friend : java.util.Arrays.asList(a, b)) {
            STORE.follow(id(me), id(friend));
            STORE.follow(id(friend), id(me));
        }
        STORE.follow(id(fan), id(me));
        String work = (String) STORE.addWork(id(a), "", "分享给好友的歌").get("user_sound_nest_id");
        FragmentActivity main = (FragmentActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeWorksListFragment feed = (HomeWorksListFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0")
                .getChildFragmentManager().getFragments().stream().filter(f -> f.getClass() == HomeWorksListFragment.class).findFirst().get();
        AppDriver.await(() -> !feed.getWorksAdapter().getData().isEmpty(), 10_000);
        assertEquals("分享给好友的歌", feed.getWorksAdapter().getData().get(0).content_text);
        RecyclerView works = feed.requireView().findViewById(com.xm98.home.R.id.main_rv_home_works);
        AppDriver.await(() -> works.findViewHolderForAdapterPosition(0) != null, 5_000);
        AppDriver.tap(works.findViewHolderForAdapterPosition(0).itemView.findViewById(com.xm98.home.R.id.home_works_item_share));
        tapShareItem(shareSheet(), main.getString(R.string.pick_friend));

        ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        AppDriver.await(() -> (open[0] = shadowOf(main).getNextStartedActivityForResult()) != null, 5_000);
        assertEquals(4116, open[0].requestCode);
        Activity picker = AppDriver.start(open[0].intent);
        com.xm98.core.base.BaseAdapter<?> friends = (com.xm98.core.base.BaseAdapter<?>) ((RecyclerView) picker.findViewById(R.id.base_recycler_view)).getAdapter();
        // the list loads through the refresh layout's automatic refresh, an animation; the layout takes touches once it ends
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = picker.findViewById(R.id.refreshLayout);
        AppDriver.awaitClock(() -> shows(picker, "我的豚友", "全选", "好友阿甲", "好友阿乙") && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(2, friends.getData().size());
        assertFalse(AppDriver.screenText(picker).contains("只是粉丝"));
        AppDriver.tap(row(picker, 2)); // row 0 is the select-all header
        AppDriver.tap(picker.findViewById(R.id.base_toolbar_text_right));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<SelectUser> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("friend_select_list");
        assertEquals(1, picked.size());
        assertEquals(id(b), picked.get(0).getUserId());

        shadowOf(main).receiveResult(open[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<io.rong.imlib.model.Message>[] sent = new List[1];
        AppDriver.await(() -> !(sent[0] = io.rong.imlib.RongIMClient.getInstance().getLatestMessages(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, id(b), 1)).isEmpty(), 5_000);
        assertEquals(io.rong.imlib.model.Message.MessageDirection.SEND, sent[0].get(0).getMessageDirection());
        assertEquals(work, ((com.xm98.msg.entity.MsgFVoiceShareEntity) sent[0].get(0).getContent()).getUsnId());
        assertTrue(io.rong.imlib.RongIMClient.getInstance().getLatestMessages(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, id(a), 1).isEmpty());
    }

    /** C8: saving a picture the server no longer has hides the loading and says it failed. */
    @Test
    public void savingMissingPictureSaysItFailed() {
        AppDriver.login("13900000027", "存图不成的人");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Image image = new Image();
        image.setPath(STORE.url("files/gone.png"));
        ArrayList<Image> images = new ArrayList<>();
        images.add(image);
        RouterManager.getInstance().getMediaNavigator().previewImages(images, 0);
        Activity preview = AppDriver.follow(5_000);
        AppDriver.tap(preview.findViewById(R.id.preview_image_iv_download));
        AppDriver.await(() -> "保存失败".equals(toast()), 10_000);
        assertFalse(preview.findViewById(R.id.preview_image_pb_loading).isShown());
    }

    /** C9: a video that is still buffering pauses when its screen goes to the background. */
    @Test
    public void bufferingVideoPausesInBackground() {
        AppDriver.login("13900000028", "切到后台的人");
        RouterManager.getInstance().getMediaNavigator().playVideo(STORE.url("files/two.mp4"));
        Activity player = AppDriver.follow(5_000);
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.common_play_video));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }

    /** Whether the user follows the other, as the backend sees it. */
    static boolean follows(Map<String, Object> user, Map<String, Object> other) {
        return AppDriver.locked(() -> (Boolean) STORE.view(id(other), id(user)).get("is_followed"));
    }
}
