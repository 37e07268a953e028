package com.xm98.mine;

import static com.xm98.common.CommonJobsTest.drawn;
import static com.xm98.common.CommonJobsTest.readable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xm98.common.router.Navigator;
import com.xm98.common.util.CommonHelper;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.dolphin.ui.widget.MainTabLayout;
import com.xm98.mine.widget.NickSearchEditView;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the Mine tab and the pages it leads to (U1–U13). */
@RunWith(AppTestRunner.class)
public class MineJobsTest {

    private static final Store STORE = AppTestRunner.BACKEND.store;

    @After
    public void releaseRouter() {
        AppDriver.releaseRouter();
    }

    /** Logs in a new user and opens the main screen's Mine tab as the user taps it. */
    private static MainActivity mineTab(String phone, String nick) {
        return mineTab(Robolectric.buildActivity(MainActivity.class), phone, nick);
    }

    private static MainActivity mineTab(ActivityController<MainActivity> controller, String phone, String nick) {
        AppDriver.login(phone, nick);
        MainActivity main = controller.setup().get();
        AppDriver.tap(((MainTabLayout) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getTab(4));
        AppDriver.await(() -> AppDriver.screenText(main).contains(nick), 5000);
        AppDriver.settle(); // the tab's first answers are in (a late one would overwrite what a later step reloads)
        return main;
    }

    /** Taps the view as a finger does and follows the app to the screen it opens. */
    static Activity tap(Activity activity, int id) {
        AppDriver.tap(scrolledTo(activity.findViewById(id)));
        return AppDriver.follow(5000);
    }

    /** The view, once its scrolling page has been swiped to show it whole. */
    public static View scrolledTo(View view) {
        AppDriver.await(() -> !view.getRootView().isLayoutRequested(), 5000);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** Taps the page's nickname search, which opens the search screen, and searches the word there: that screen. */
    private static Activity searchNick(View page, String word) {
        AppDriver.tap(AppDriver.viewOfType(page, NickSearchEditView.class).getEditText());
        Activity search = AppDriver.follow(5000);
        EditText box = AppDriver.viewOfType(search.getWindow().getDecorView(), NickSearchEditView.class).getEditText();
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    /** Taps the shown text (a row, a tab, a button) as a finger does. */
    static void tapText(View root, String text) {
        View[] found = new View[1];
        // found once the screen is laid out, so that a list row is not a view about to be bound to another row
        AppDriver.await(() -> !root.getRootView().isLayoutRequested() && (found[0] = AppDriver.viewWithText(root, text)) != null, 5000);
        AppDriver.tap(found[0]);
    }

    private static void waitFor(Activity screen, String text) {
        AppDriver.await(() -> AppDriver.screenText(screen).contains(text), 5000);
    }

    private static String user(String nick) {
        Map<String, Object> u = STORE.newUser(null);
        u.put("nick_name", nick);
        return Store.id(u);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view that opens the album (camera and storage allowed) and hands back a picture on disk, as the picker does. */
    private static void pick(Activity activity, View opener, String name) throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(scrolledTo(opener));
        Intent picker = AppDriver.nextStarted(5000);
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), STORE.files.get("image.png")); // a picture (one black dot)
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(file.getPath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_picture_arraylist", paths));
    }

    /** U1: the Mine tab shows my name, id and follow/fans/friend counters, and its menu leads on. */
    @Test
    public void mineTabShowsMyCardAndMenu() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = mineTab(controller, "13900000001", "小明");
        String me = CommonHelper.getCurrentUserId();
        String a = user("阿甲"), b = user("阿乙");
        STORE.followsOf(me).add(a);
        STORE.followsOf(me).add(b);
        STORE.followsOf(a).add(me);
        assertTrue(AppDriver.screenText(main).contains("ID：" + me));
        // back on the tab, it shows what the server now counts
        controller.pause().resume();
        AppDriver.await(() -> text(main, R.id.user_tv_follow_count).equals("2"), 5000);
        assertEquals("1", text(main, R.id.user_tv_fans_count));
        assertEquals("1", text(main, R.id.user_tv_chummy_count));
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.user_rv_mine_features)).getAdapter().getItemCount());
        tapText(main.getWindow().getDecorView(), "系统设置");
        assertEquals("com.xm98.mine.ui.activity.SettingActivity", AppDriver.nextStarted(5000).getComponent().getClassName());
        // 在线客服 opens the chat with the customer service that the main screen asked the server for
        AppDriver.await(() -> CommonHelper.getCustomerServiceUser(2) != null, 5000);
        tapText(main.getWindow().getDecorView(), "在线客服");
        assertEquals(STORE.kefuId, AppDriver.nextStarted(5000).getStringExtra("targetId"));
    }

    /** U1: on its first showing the Mine tab draws what the server now counts, over the user the app keeps. */
    @Test
    public void mineTabFirstShowsServerCounts() {
        String me = Store.id(AppDriver.login("13900000019", "十九"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.settle(); // the main screen's answers are in, the user it keeps among them
        STORE.followsOf(user("粉丝阿庚")).add(me);
        AppDriver.tap(((MainTabLayout) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getTab(4));
        AppDriver.await(() -> text(main, R.id.user_tv_fans_count).equals("1"), 5000);
    }

    /** U8: the wallet, from the Mine tab, shows my balances; its bill page lists my trades and explains them from its "?". */
    @Test
    public void walletAndBills() throws Exception {
        MainActivity main = mineTab("13900000008", "小八");
        String me = CommonHelper.getCurrentUserId();
        com.xm98.server.WalletHandlers.move(STORE, me, 0, 120, "充值");
        com.xm98.server.WalletHandlers.move(STORE, me, 0, -20, "送礼");
        com.xm98.server.WalletHandlers.move(STORE, me, 1, 30, "兑换");
        Activity wallet = tap(main, R.id.user_tv_wallet_title);
        AppDriver.await(() -> text(wallet, R.id.user_tv_mineWallet_diamond_count).contains("100"), 5000);
        assertTrue(text(wallet, R.id.user_tv_mineWallet_gold_count).contains("30"));
        Activity bills = tap(wallet, com.xm98.core.R.id.base_toolbar_text_right);
        // the diamond bills, newest first
        RecyclerView list = AppDriver.viewOfType(((FragmentActivity) bills).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.AccountDetailTradeListFragment).findFirst().get().getView(), RecyclerView.class);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> trades = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        AppDriver.await(() -> trades.getData().size() == 2, 5000);
        assertEquals("送礼", ((com.xm98.common.bean.WalletDetail) trades.getData().get(0)).getMark());
        assertEquals("充值", ((com.xm98.common.bean.WalletDetail) trades.getData().get(1)).getMark());
        AppDriver.tap(bills.findViewById(com.xm98.core.R.id.base_toolbar_right));
        android.app.Dialog help = dialogWith(R.id.user_tv_account_detail_instrution_action);
        assertTrue(AppDriver.screenText(help.getWindow().getDecorView()).contains("彩钻明细"));
        AppDriver.tap(help.findViewById(R.id.user_tv_account_detail_instrution_action));
        AppDriver.await(() -> !help.isShowing(), 3000);
    }

    /**
     * U9: recharge from the wallet: pick a package and pay with Alipay, then with WeChat Pay; both stand-ins answer
     * unpaid, the WeChat answer makes the app ask the server for its order, and both orders stay unpaid.
     */
    @Test
    public void rechargeWithAlipayAndWechatStaysUnpaid() {
        MainActivity main = mineTab("13900000009", "小九");
        Activity payment = tap(tap(main, R.id.user_tv_wallet_title), R.id.user_tv_mineWallet_recharge);
        RecyclerView prices = payment.findViewById(R.id.user_rcv_payment_price);
        AppDriver.await(() -> prices.getAdapter().getItemCount() == 3 && prices.getChildCount() == 3, 5000);
        assertTrue(readable(payment.findViewById(com.xm98.core.R.id.base_toolbar_text_right))); // 明细 on the page's top
        AppDriver.tap(payment.findViewById(R.id.user_tv_payment_gotopay));
        assertEquals("请阅读并同意充值服务协议", AppDriver.toastText());
        AppDriver.tap(payment.findViewById(R.id.user_cb_payment_agreement));
        AppDriver.tap(AppDriver.shownRow(prices, 1).findViewById(R.id.user_recycle_item_payment_price_tv_price));
        AppDriver.tap(payment.findViewById(R.id.user_tv_payment_gotopay));
        AppDriver.await(() -> "取消支付".equals(AppDriver.toastText()), 5000);
        Map<String, Object> order = AppDriver.locked(() -> STORE.records("order").get(STORE.records("order").size() - 1));
        AppDriver.locked(() -> assertEquals(2, order.get("package_id")));
        AppDriver.locked(() -> assertEquals(false, order.get("paid")));

        AppDriver.tap(payment.findViewById(R.id.user_tv_payment_wechatpay));
        AppDriver.tap(payment.findViewById(R.id.user_tv_payment_gotopay));
        AppDriver.await(() -> payment.getString(R.string.payment_fail).equals(AppDriver.toastText()), 5000);
        Map<String, Object> wechat = AppDriver.locked(() -> STORE.records("order").get(STORE.records("order").size() - 1));
        AppDriver.locked(() -> assertEquals(3, wechat.get("pay_type")));
        AppDriver.locked(() -> assertEquals(false, wechat.get("paid")));
    }

    /** U10: exchange colour diamonds for diamonds from the wallet; an empty amount is refused. */
    @Test
    public void exchangeColourDiamonds() throws Exception {
        MainActivity main = mineTab("13900000010", "小十");
        String me = CommonHelper.getCurrentUserId();
        com.xm98.server.WalletHandlers.move(STORE, me, 2, 50, "收益");
        Activity exchange = tap(tap(main, R.id.user_tv_wallet_title), R.id.user_tv_mineWallet_exchange);
        AppDriver.await(() -> text(exchange, R.id.user_tv_income_count).equals("50"), 5000);
        AppDriver.tap(exchange.findViewById(R.id.tv_exchange));
        assertEquals("请输入兑换数量", AppDriver.toastText());
        ((EditText) exchange.findViewById(R.id.wev_exchange_0).findViewById(R.id.edt_exchange_src)).setText("20");
        AppDriver.tap(exchange.findViewById(R.id.tv_exchange));
        AppDriver.await(() -> "兑换成功".equals(AppDriver.toastText()), 5000);
        assertEquals("30", text(exchange, R.id.user_tv_income_count));
        AppDriver.locked(() -> assertEquals(20d, STORE.balances.get(me + ":0"), 0));
    }

    /** U10: when the wallet list failed to load, an exchange still goes through and says so. */
    @Test
    public void exchangeAfterWalletListFailed() throws Exception {
        MainActivity main = mineTab("13900000017", "十七");
        String me = CommonHelper.getCurrentUserId();
        com.xm98.server.WalletHandlers.move(STORE, me, 2, 50, "收益");
        Activity wallet = tap(main, R.id.user_tv_wallet_title);
        AppDriver.whileRouteFails("GET", "/api-user/user/wallet", "钱包暂不可用", () -> {
            Activity exchange = tap(wallet, R.id.user_tv_mineWallet_exchange);
            ((EditText) exchange.findViewById(R.id.wev_exchange_0).findViewById(R.id.edt_exchange_src)).setText("20");
            AppDriver.tap(exchange.findViewById(R.id.tv_exchange));
            AppDriver.await(() -> "兑换成功".equals(AppDriver.toastText()), 5000);
        });
        AppDriver.locked(() -> assertEquals(20d, STORE.balances.get(me + ":0"), 0));
    }

    /** U11: withdraw, asked for by a web page, goes to a route no screen holds: nothing opens. */
    @Test
    public void withdrawRouteHasNoScreen() {
        mineTab("13900000011", "十一");
        new com.xm98.common.presenter.AndroidInterface(null).openWithdraw(2);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a lost route is settled at once
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** U13: settings, from the Mine tab's menu: checking for an update says this is the newest version; about and the notification settings open. */
    @Test
    public void settingsCheckUpdate() {
        MainActivity main = mineTab("13900000013", "十三");
        tapText(main.getWindow().getDecorView(), "系统设置");
        Activity settings = AppDriver.follow(5000);
        AppDriver.tap(scrolledTo(settings.findViewById(R.id.user_rl_setting_version)));
        assertEquals(settings.getString(R.string.current_is_last_version), AppDriver.toastText());
        assertEquals("com.xm98.mine.ui.activity.AboutActivity", tap(settings, R.id.user_tv_setting_about).getClass().getName());
        Activity notifications = tap(settings, R.id.user_tv_setting_notifications);
        assertEquals(settings.getString(R.string.notification), text(notifications, R.id.user_tv_notifications_notification));
    }

    /**
     * U3: edit my profile from my profile page's edit button: an empty nickname is refused; a new nickname, a city
     * from the picker and a new avatar (uploaded) are saved to the server, for a user who has no signature; the editor
     * opened again shows them.
     */
    @Test
    public void editProfileNickname() throws IOException {
        MainActivity main = mineTab("13900000003", "小三");
        Map<String, Object> me = AppDriver.locked(() -> STORE.users.get(CommonHelper.getCurrentUserId()));
        Activity profile = tap(main, R.id.user_tv_mine_name);
        waitFor(profile, "小三");
        Activity edit = tap(profile, R.id.base_toolbar_edit);
        EditText nick = edit.findViewById(R.id.user_et_editprofile_nickname);
        assertEquals("小三", nick.getText().toString());
        nick.setText("");
        AppDriver.tap(scrolledTo(edit.findViewById(R.id.user_tv_editprofile_save)));
        assertEquals("昵称不能为空", AppDriver.toastText());
        nick.setText("小三三");
        AppDriver.tap(scrolledTo(edit.findViewById(R.id.user_tv_editprofile_city)));
        AppDriver.tap(dialogWith(com.bigkoo.pickerview.R.id.btnSubmit).findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
        Map<?, ?> city = (Map<?, ?>) ((List<?>) STORE.provinces.get(0).get("cities")).get(0);
        assertEquals(city.get("name"), text(edit, R.id.user_tv_editprofile_city));
        pick(edit, edit.findViewById(R.id.user_iv_editprofile_avatar), "avatar.png");
        RecyclerView wall = edit.findViewById(R.id.user_rcv_editprofile_imgs);
        pick(edit, AppDriver.shownRow(wall, 0).findViewById(R.id.user_recycler_item_add_imgs_picture), "wall.png");
        AppDriver.tap(scrolledTo(edit.findViewById(R.id.user_tv_editprofile_save)));
        AppDriver.await(edit::isFinishing, 10000);
        assertEquals(edit.getString(R.string.editprofile_save_success), AppDriver.toastText());
        AppDriver.locked(() -> assertEquals("小三三", me.get("nick_name")));
        AppDriver.locked(() -> assertEquals(String.valueOf(city.get("id")), me.get("city_id")));
        AppDriver.locked(() -> assertEquals(0, me.get("career_id")));
        AppDriver.locked(() -> assertEquals(true, me.get("is_edit"))); // the profile counts as edited (soul match asks for it)
        AppDriver.locked(() -> assertTrue(String.valueOf(me.get("photo")), STORE.files.containsKey(me.get("photo").toString().replace("files/", "")))); // the uploaded picture, not the phone's path
        // the editor opened again shows the saved profile, avatar and wall photo drawn; a new signature alone is saved, the avatar and photo kept
        Activity again = tap(profile, R.id.base_toolbar_edit);
        assertEquals("小三三", ((EditText) again.findViewById(R.id.user_et_editprofile_nickname)).getText().toString());
        assertEquals(city.get("name"), text(again, R.id.user_tv_editprofile_city));
        View photo = AppDriver.shownRow(again.findViewById(R.id.user_rcv_editprofile_imgs), 0).findViewById(R.id.user_recycler_item_add_imgs_picture);
        AppDriver.await(() -> drawn(scrolledTo(again.findViewById(R.id.user_iv_editprofile_avatar)), .5f, .5f) == Color.BLACK
                && drawn(photo, .5f, .5f) == Color.BLACK, 10000);
        Object avatar = AppDriver.locked(() -> STORE.view(CommonHelper.getCurrentUserId(), null).get("photo")), photos = AppDriver.locked(() -> me.get("resources").toString());
        ((EditText) again.findViewById(R.id.user_et_editprofile_sign)).setText("新的签名");
        AppDriver.tap(scrolledTo(again.findViewById(R.id.user_tv_editprofile_save)));
        AppDriver.await(again::isFinishing, 10000);
        AppDriver.locked(() -> assertEquals("新的签名", me.get("introduction")));
        AppDriver.locked(() -> assertEquals(avatar, STORE.view(CommonHelper.getCurrentUserId(), null).get("photo")));
        AppDriver.locked(() -> assertEquals(photos, me.get("resources").toString()));
    }

    /**
     * U2: my profile page opens from my name on the Mine tab; a fan's page, opened from my fans, shows the gifts
     * they received (with the gift's picture), their planet tags, their perfect mate and their photo (a white one) under
     * the header's shade, and there I follow them and send them a koi.
     */
    @Test
    public void profilePageAndFollow() {
        MainActivity main = mineTab("13900000002", "小二");
        String me = CommonHelper.getCurrentUserId();
        String fan = user("阿丁"), mate = user("阿戊");
        STORE.followsOf(fan).add(me);
        STORE.record("gift_wall_private:" + fan, Store.bean("present_id", 1, "count", 2, "count_string", "x2", "present", STORE.catalog("gift").get(0)));
        STORE.users.get(fan).put("hobby_tags:1", Collections.singletonList(STORE.catalog("hobby_tag").get(0)));
        STORE.record("perfect_mate", Store.bean("user1", fan, "user2", mate, "points", 0, "rounds", new ArrayList<>()));
        STORE.users.get(fan).put("resources", new ArrayList<>(Collections.singletonList(Store.bean("path", STORE.url(com.xm98.common.CommonJobsTest.whitePicture()), "type", 1, "status", 2))));
        Activity mine = tap(main, R.id.user_tv_mine_name);
        waitFor(mine, "小二");
        assertTrue(AppDriver.screenText(mine).contains("我的星球"));
        mine.finish();

        FragmentActivity fans = (FragmentActivity) tap(main, R.id.user_fans_layout);
        tapText(fans.getWindow().getDecorView(), "阿丁");
        Activity page = AppDriver.follow(5000);
        waitFor(page, "阿丁");
        waitFor(page, "x 2");
        // the photo shows through the lower part of the header, darkened by its shade (grey), not covered
        View header = page.findViewById(R.id.profile_uvp_header_photo);
        AppDriver.await(() -> AppDriver.viewOfType(header, ImageView.class) != null && AppDriver.viewOfType(header, ImageView.class).getDrawable() != null, 5000);
        int shaded = drawn(header, .5f, .75f);
        assertTrue(Integer.toHexString(shaded), android.graphics.Color.red(shaded) == android.graphics.Color.blue(shaded) && android.graphics.Color.red(shaded) > 0x80);
        // the gift wall's row draws the gift's picture (the stand-in's black one)
        ImageView gift = page.findViewById(R.id.profile_riv_item_gift_img);
        AppDriver.await(() -> gift.getDrawable() != null, 5000);
        assertEquals(android.graphics.Color.BLACK, drawn(scrolledTo(gift), .5f, .5f));
        String shown = AppDriver.screenText(page);
        assertTrue(shown, shown.contains("私聊礼物墙") && shown.contains(AppDriver.locked(() -> STORE.catalog("hobby_tag").get(0).get("name").toString())));
        ViewGroup mates = page.findViewById(R.id.ll_profile_mate);
        assertEquals(View.VISIBLE, mates.getVisibility());
        assertEquals(1, mates.getChildCount());
        AppDriver.tap(page.findViewById(R.id.profile_iv_add_follow));
        waitFor(page, "已关注");
        AppDriver.locked(() -> assertTrue(STORE.followsOf(me).contains(fan)));
        // 送锦鲤: the koi reaches the store and the koi bar counts it
        AppDriver.tap(page.findViewById(R.id.profile_tv_koi_send));
        Map<String, List<Map<String, Object>>> fish = org.robolectric.util.ReflectionHelpers.getField(STORE, "fish");
        AppDriver.await(() -> fish.containsKey(fan), 5000);
        AppDriver.settle();
        assertEquals("1条锦鲤", text(page, R.id.profile_tv_koi_count));
    }

    /** The shown dialog that holds the view, once it shows. */
    private static android.app.Dialog dialogWith(int id) {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    /** The latest dialog's text, then a tap on its confirm button (the app's PickDialog). */
    private static String confirmDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        String content = ((TextView) dialog.findViewById(com.xm98.common.R.id.common_tv_common_dialog_content)).getText().toString();
        AppDriver.tap(dialog.findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));
        return content;
    }

    /**
     * U12: the dress-up hall, from the Mine tab, lists dresses; buying with an empty wallet offers a recharge, with
     * diamonds it buys; the hall also has the room dresses' page, and "我的装扮" lists the dress I bought.
     */
    @Test
    public void dressHallBuy() {
        MainActivity main = mineTab("13900000012", "十二");
        String me = CommonHelper.getCurrentUserId();
        Activity hall = tap(main, R.id.user_tv_vip_title);
        Fragment tabs = ((FragmentActivity) hall).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.HeadDressTabFragment).findFirst().get();
        // the category pages come with the categories' answer
        AppDriver.await(() -> !tabs.getChildFragmentManager().getFragments().isEmpty() && tabs.getChildFragmentManager().getFragments().get(0).getView() != null, 5000);
        RecyclerView grid = AppDriver.viewOfType(tabs.getChildFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        AppDriver.await(() -> grid.getAdapter().getItemCount() == 2, 5000);
        AppDriver.tap(AppDriver.shownRow(grid, 0));
        AppDriver.await(() -> hall.findViewById(R.id.user_tv_dress_buy).isShown(), 5000);
        AppDriver.tap(hall.findViewById(R.id.user_tv_dress_buy));
        confirmDialog();
        AppDriver.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && "钻石余额不足，是否立即充值？".equals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.xm98.common.R.id.common_tv_common_dialog_content)).getText().toString()), 5000);
        ShadowDialog.getLatestDialog().dismiss();
        STORE.balances.put(me + ":0", 100d);
        AppDriver.tap(hall.findViewById(R.id.user_tv_dress_buy));
        confirmDialog();
        // the term first offered is 30 days, 40 diamonds
        AppDriver.await(() -> hall.getString(R.string.dress_buy_success).equals(AppDriver.toastText()), 5000);
        AppDriver.locked(() -> assertEquals(60d, STORE.balances.get(me + ":0"), 0));
        waitFor(hall, "佩戴");

        androidx.viewpager.widget.ViewPager pages = hall.findViewById(R.id.user_vp_dress_hall);
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1, false); // a swipe to the room dresses
        AppDriver.await(() -> ((FragmentActivity) hall).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.xm98.mine.ui.fragment.RoomDressFragment && f.getView() != null
                        && AppDriver.screenText(f.getView()).contains("房间背景")), 5000);
        RecyclerView rooms = AppDriver.viewOfType(((FragmentActivity) hall).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.RoomDressFragment).findFirst().get().getView(), RecyclerView.class);
        AppDriver.tap(AppDriver.shownRow(rooms, 1)); // the first effect, after its title
        STORE.balances.put(me + ":0", 100d);
        AppDriver.tap(hall.findViewById(R.id.user_tv_dress_buy));
        assertTrue(confirmDialog().contains("80")); // its 30 days' price
        AppDriver.await(() -> STORE.balances.get(me + ":0") == 20d, 5000);

        FragmentActivity mine = (FragmentActivity) tap(hall, R.id.user_tv_dress_hall_mine);
        assertEquals("我的装扮", text(mine, com.xm98.core.R.id.base_toolbar_title));
        AppDriver.await(() -> mine.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.xm98.mine.ui.fragment.DressFragment && f.getView() != null
                        && AppDriver.viewOfType(f.getView(), RecyclerView.class).getAdapter().getItemCount() == 1), 5000);
    }

    /** U12: my dresses' own screen (route /user/user_dress_mine) shows the list of my dresses. */
    @Test
    public void dressMineShowsMyDresses() {
        mineTab("13900000020", "二十");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/user_dress_mine").navigation();
        FragmentActivity mine = (FragmentActivity) AppDriver.follow(5000);
        assertEquals("我的装扮", text(mine, com.xm98.core.R.id.base_toolbar_title));
        AppDriver.await(() -> mine.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.xm98.mine.ui.fragment.DressFragment && f.getView() != null
                        && f.getView().isShown() && f.getView().getHeight() > 0), 5000);
    }

    /** U6: my follows, from the Mine tab, list whom I follow; the fans tab lists my fans, and the cached user keeps both counts; the search finds a follow by nickname. */
    @Test
    public void followsFansAndSearch() {
        MainActivity main = mineTab("13900000006", "小六");
        String me = CommonHelper.getCurrentUserId();
        STORE.followsOf(me).add(user("关注的阿甲"));
        STORE.followsOf(me).add(user("关注的阿乙"));
        STORE.followsOf(me).add(user("关注的阿戊"));
        STORE.followsOf(user("粉丝阿丙")).add(me);
        STORE.followsOf(user("粉丝阿丁")).add(me);
        FragmentActivity follows = (FragmentActivity) tap(main, R.id.user_ll_follow_layout);
        androidx.viewpager.widget.ViewPager pager = follows.findViewById(R.id.user_ffv_viewPager);
        assertEquals(1, pager.getCurrentItem());
        View followsPage = follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == com.xm98.mine.ui.fragment.FollowsListFragment.class).findFirst().get().requireView();
        AppDriver.await(() -> AppDriver.screenText(followsPage).contains("关注的阿甲") && AppDriver.screenText(followsPage).contains("关注的阿乙"), 5000);
        assertEquals("关注（3）", follows.getTitle().toString());

        AppDriver.tap((View) ((com.flyco.tablayout.SlidingTabLayout) follows.findViewById(R.id.user_ffv_menu)).getTitleView(2).getParent());
        AppDriver.await(() -> pager.getCurrentItem() == 2 && follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.FansListFragment).anyMatch(f -> f.getView() != null
                        && AppDriver.screenText(f.getView()).contains("粉丝阿丙") && AppDriver.screenText(f.getView()).contains("粉丝阿丁")), 5000);
        AppDriver.await(() -> "粉丝（2）".equals(follows.getTitle().toString()), 5000);
        assertEquals(3, CommonHelper.getCurrentUser().getFollowingCount());
        assertEquals(2, CommonHelper.getCurrentUser().getFansCount());

        pager.setCurrentItem(1);
        Activity search = searchNick(followsPage, "阿乙");
        waitFor(search, "关注的阿乙");
        assertFalse(AppDriver.screenText(search).contains("关注的阿甲"));
    }

    /** U7: who visited my profile (its route; no screen of the first commit opens it): the visitors page lists them, newest first, with the time; tapping one opens their page; the search finds a visitor by nickname. */
    @Test
    public void visitorsList() {
        mineTab("13900000007", "小七");
        String me = CommonHelper.getCurrentUserId();
        String first = user("访客甲");
        STORE.visit(first, me);
        STORE.visit(user("访客乙"), me);
        Navigator.getInstance().getWalletNavigator().openVisitors();
        FragmentActivity visitors = (FragmentActivity) AppDriver.follow(5000);
        waitFor(visitors, "访客甲");
        String shown = AppDriver.screenText(visitors);
        assertTrue(shown, shown.indexOf("访客乙") < shown.indexOf("访客甲"));
        RecyclerView rows = AppDriver.viewOfType(visitors.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.VisitorsHomeListFragment && f.getView() != null).findFirst().get().getView(), RecyclerView.class);
        assertFalse(((TextView) AppDriver.shownRow(rows, 1).findViewById(R.id.user_tv_visitors_time)).getText().toString().isEmpty());
        AppDriver.tap(AppDriver.shownRow(rows, 1));
        Intent profile = AppDriver.nextStarted(5000);
        assertEquals(first, profile.getStringExtra("user_id"));

        Activity search = searchNick(visitors.getWindow().getDecorView(), "访客乙");
        waitFor(search, "访客乙");
        assertFalse(AppDriver.screenText(search).contains("访客甲"));
    }

    /**
     * U5: my hobby planet page lists the planets with the tags I picked on each; a planet's tag editor saves a tag,
     * and the page then shows the planet again with it.
     */
    @Test
    public void myStellarPage() {
        MainActivity main = mineTab("13900000005", "小五");
        Map<String, Object> me = AppDriver.locked(() -> STORE.users.get(CommonHelper.getCurrentUserId()));
        me.put("hobby_tags:1", Arrays.asList(STORE.catalog("hobby_tag").get(0), STORE.catalog("hobby_tag").get(2)));
        Activity profile = tap(main, R.id.user_tv_mine_name);
        waitFor(profile, "小五");
        FragmentActivity stellar = (FragmentActivity) tap(profile, R.id.profile_tv_stellar_edit);
        RecyclerView list = AppDriver.viewOfType(stellar.getWindow().getDecorView(), RecyclerView.class);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> planets = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        AppDriver.await(() -> planets.getData().size() == 2, 5000);
        com.xm98.common.bean.StellarHomeInfo.Hobby first = (com.xm98.common.bean.StellarHomeInfo.Hobby) planets.getData().get(0);
        assertEquals("兴趣星球", first.getName());
        assertEquals("游戏星球", ((com.xm98.common.bean.StellarHomeInfo.Hobby) planets.getData().get(1)).getName());
        assertEquals("唱歌", first.getTags().get(0).getName());
        assertEquals("电影", first.getTags().get(1).getName());
        assertEquals(1, planets.getHeaderLayoutCount());

        AppDriver.tap(AppDriver.shownRow(list, 1)); // the header is row 0
        View edit = awaitEditor(stellar);
        RecyclerView hot = edit.findViewById(R.id.user_rcv_my_stellar_edit_hot);
        AppDriver.await(() -> hot.getAdapter().getItemCount() == 5, 5000);
        AppDriver.tap(AppDriver.shownRow(hot, 1).findViewById(R.id.user_tv_my_stellar_edit_tag_name));
        AppDriver.tap(edit.findViewById(R.id.user_tv_my_stellar_edit_save));
        AppDriver.await(() -> ((List<?>) me.get("hobby_tags:1")).size() == 3, 5000);
        AppDriver.locked(() -> assertEquals(true, me.get("is_edit")));
        AppDriver.await(() -> stellar.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.xm98.mine.ui.fragment.MyStellarEditFragment)
                && ((com.xm98.common.bean.StellarHomeInfo.Hobby) planets.getData().get(0)).getTags().size() == 3, 5000);
        assertEquals(1, planets.getHeaderLayoutCount());
        assertTrue(AppDriver.shownRow(list, 0).isShown());
    }

    private static View awaitEditor(FragmentActivity activity) {
        View[] edit = new View[1];
        AppDriver.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.xm98.mine.ui.fragment.MyStellarEditFragment && f.getView() != null) edit[0] = f.getView();
            }
            return edit[0] != null;
        }, 5000);
        return edit[0];
    }

    /**
     * U4: complete my profile (its route; no screen of the first commit opens it): open a planet, pick two of its hot
     * tags and save; the planet then holds them, and the page's 保存 sends my profile back unchanged.
     */
    @Test
    public void perfectProfileStellarTags() {
        MainActivity main = mineTab("13900000004", "小四");
        Map<String, Object> me = AppDriver.locked(() -> STORE.users.get(CommonHelper.getCurrentUserId()));
        Navigator.getInstance().getProfileNavigator().openPerfectProfile(main);
        FragmentActivity perfect = (FragmentActivity) AppDriver.follow(5000);
        Fragment info = perfect.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.PerfectProfileInfoFragment).findFirst().get();
        AppDriver.await(() -> !info.getChildFragmentManager().getFragments().isEmpty() && info.getChildFragmentManager().getFragments().get(0).getView() != null, 5000);
        RecyclerView planets = AppDriver.viewOfType(info.getChildFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        AppDriver.await(() -> planets.getAdapter().getItemCount() >= 2, 5000);
        AppDriver.tap(AppDriver.shownRow(planets, planets.getAdapter().getItemCount() - 2)); // the first planet, after the header
        View edit = awaitEditor(perfect);
        RecyclerView hot = edit.findViewById(R.id.user_rcv_my_stellar_edit_hot);
        AppDriver.await(() -> hot.getAdapter().getItemCount() == 5, 5000);
        AppDriver.tap(AppDriver.shownRow(hot, 1).findViewById(R.id.user_tv_my_stellar_edit_tag_name));
        AppDriver.tap(AppDriver.shownRow(hot, 3).findViewById(R.id.user_tv_my_stellar_edit_tag_name));
        AppDriver.tap(edit.findViewById(R.id.user_tv_my_stellar_edit_save));
        // back on the page, the planet shows the tags picked
        AppDriver.await(() -> perfect.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.xm98.mine.ui.fragment.MyStellarEditFragment)
                && AppDriver.screenText(planets).contains((String) STORE.catalog("hobby_tag").get(1).get("name"))
                && AppDriver.screenText(planets).contains((String) STORE.catalog("hobby_tag").get(3).get("name")), 5000);
        AppDriver.locked(() -> assertEquals(Arrays.asList(STORE.catalog("hobby_tag").get(1), STORE.catalog("hobby_tag").get(3)), me.get("hobby_tags:1")));
        AppDriver.tap(perfect.findViewById(R.id.user_tv_perfect_profile_save));
        AppDriver.await(perfect::isFinishing, 5000);
        AppDriver.locked(() -> assertEquals("小四", me.get("nick_name")));
        AppDriver.locked(() -> assertEquals("2000-01-01", me.get("birthday")));
        AppDriver.locked(() -> assertEquals(1, me.get("gender")));
    }
}
