package com.xm98.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xm98.common.router.Navigator;
import com.xm98.common.util.CommonHelper;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.dolphin.ui.widget.MainTabLayout;
import com.xm98.mine.ui.fragment.MineFragment;
import com.xm98.mine.widget.NickSearchEditView;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        ((MainTabLayout) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getTab(4).performClick();
        AppDriver.await(() -> AppDriver.screenText(main).contains(nick), 5000);
        return main;
    }

    private static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return AppDriver.follow(5000);
    }

    private static void waitFor(Activity screen, String text) {
        AppDriver.await(() -> AppDriver.screenText(screen).contains(text), 5000);
    }

    private static String user(String nick) {
        Map<String, Object> u = STORE.newUser(null);
        u.put("nick_name", nick);
        return Store.id(u);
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
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        assertTrue(AppDriver.screenText(main).contains("id " + me));
        // back on the tab, it shows what the server now counts
        controller.pause().resume();
        AppDriver.await(() -> ((TextView) main.findViewById(R.id.user_tv_follow_count)).getText().toString().equals("2"), 5000);
        assertEquals("1", ((TextView) main.findViewById(R.id.user_tv_fans_count)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.user_tv_chummy_count)).getText().toString());
        assertEquals(6, mine.getMMineFeaturesAdapter().getData().size());
        mine.onItemClick(mine.getMMineFeaturesAdapter(), null, 5);
        assertEquals("com.xm98.mine.ui.activity.SettingActivity", AppDriver.nextStarted(5000).getComponent().getClassName());
        // 在线客服 opens the chat with the customer service that the main screen asked the server for
        AppDriver.await(() -> CommonHelper.getCustomerServiceUser(2) != null, 5000);
        AppDriver.tap(AppDriver.viewWithText(main.getWindow().getDecorView(), "在线客服"));
        assertEquals(STORE.kefuId, AppDriver.nextStarted(5000).getStringExtra("targetId"));
    }

    /** U8: the wallet, from the Mine tab, shows my balances; its bill page lists my trades. */
    @Test
    public void walletAndBills() throws Exception {
        MainActivity main = mineTab("13900000008", "小八");
        String me = CommonHelper.getCurrentUserId();
        com.xm98.server.WalletHandlers.move(STORE, me, 0, 120, "充值");
        com.xm98.server.WalletHandlers.move(STORE, me, 0, -20, "送礼");
        com.xm98.server.WalletHandlers.move(STORE, me, 1, 30, "兑换");
        Activity wallet = tap(main, R.id.user_tv_wallet_title);
        AppDriver.await(() -> ((TextView) wallet.findViewById(R.id.user_tv_mineWallet_diamond_count)).getText().toString().contains("100"), 5000);
        assertTrue(((TextView) wallet.findViewById(R.id.user_tv_mineWallet_gold_count)).getText().toString().contains("30"));
        Activity bills = tap(wallet, R.id.base_toolbar_text_right);
        // the diamond bills, newest first (read from the list: the generated list layout names no layout manager)
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> list = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                AppDriver.viewOfType(((FragmentActivity) bills).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.xm98.mine.ui.fragment.AccountDetailTradeListFragment).findFirst().get().getView(), RecyclerView.class).getAdapter();
        AppDriver.await(() -> list.getData().size() == 2, 5000);
        assertEquals("送礼", ((com.xm98.common.bean.WalletDetail) list.getData().get(0)).getMark());
        assertEquals("充值", ((com.xm98.common.bean.WalletDetail) list.getData().get(1)).getMark());
    }

    /** U9: recharge from the wallet: pick a package, pay with Alipay; the stand-in answers unpaid, the order stays unpaid. */
    @Test
    public void rechargeWithAlipayStaysUnpaid() {
        MainActivity main = mineTab("13900000009", "小九");
        Activity payment = tap(tap(main, R.id.user_tv_wallet_title), R.id.user_tv_mineWallet_recharge);
        RecyclerView prices = payment.findViewById(R.id.user_rcv_payment_price);
        AppDriver.await(() -> prices.getAdapter().getItemCount() == 3 && prices.getChildCount() == 3, 5000);
        payment.findViewById(R.id.user_tv_payment_gotopay).performClick();
        assertEquals("请阅读并同意充值服务协议", AppDriver.toastText());
        ((android.widget.CompoundButton) payment.findViewById(R.id.user_cb_payment_agreement)).setChecked(true);
        prices.getChildAt(1).findViewById(R.id.user_recycle_item_payment_price_tv_price).performClick();
        payment.findViewById(R.id.user_tv_payment_gotopay).performClick();
        AppDriver.await(() -> "取消支付".equals(AppDriver.toastText()), 5000);
        Map<String, Object> order = STORE.records("order").get(STORE.records("order").size() - 1);
        assertEquals(2, order.get("package_id"));
        assertEquals(false, order.get("paid"));
    }

    /** U10: exchange colour diamonds for diamonds from the wallet; an empty amount is refused. */
    @Test
    public void exchangeColourDiamonds() throws Exception {
        MainActivity main = mineTab("13900000010", "小十");
        String me = CommonHelper.getCurrentUserId();
        com.xm98.server.WalletHandlers.move(STORE, me, 2, 50, "收益");
        Activity exchange = tap(tap(main, R.id.user_tv_wallet_title), R.id.user_tv_mineWallet_exchange);
        AppDriver.await(() -> ((TextView) exchange.findViewById(R.id.user_tv_income_count)).getText().toString().equals("50"), 5000);
        exchange.findViewById(R.id.tv_exchange).performClick();
        assertEquals("请输入兑换数量", AppDriver.toastText());
        ((EditText) exchange.findViewById(R.id.wev_exchange_0).findViewById(R.id.edt_exchange_src)).setText("20");
        exchange.findViewById(R.id.tv_exchange).performClick();
        AppDriver.await(() -> "兑换成功".equals(AppDriver.toastText()), 5000);
        assertEquals("30", ((TextView) exchange.findViewById(R.id.user_tv_income_count)).getText().toString());
        assertEquals(20d, STORE.balances.get(me + ":0"), 0);
    }

    /** U11: withdraw, asked for by a web page, goes to a route no screen holds: nothing opens. */
    @Test
    public void withdrawRouteHasNoScreen() {
        mineTab("13900000011", "十一");
        new com.xm98.common.presenter.AndroidInterface(null).openWithdraw(2);
        AppDriver.await(() -> false, 300, true);
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** U13: settings, from the Mine tab's menu: checking for an update says this is the newest version. */
    @Test
    public void settingsCheckUpdate() {
        MainActivity main = mineTab("13900000013", "十三");
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        mine.onItemClick(mine.getMMineFeaturesAdapter(), null, 5);
        Activity settings = AppDriver.follow(5000);
        settings.findViewById(R.id.user_rl_setting_version).performClick();
        assertEquals(settings.getString(R.string.current_is_last_version), AppDriver.toastText());
        assertEquals("com.xm98.mine.ui.activity.AboutActivity", tap(settings, R.id.user_tv_setting_about).getClass().getName());
    }

    /** U3: edit my profile: an empty nickname is refused; a new one is saved to the server. */
    @Test
    public void editProfileNickname() {
        Activity mine = mineTab("13900000003", "小三");
        Navigator.getInstance().getProfileNavigator().openEditProfile(mine);
        Activity edit = AppDriver.follow(5000);
        EditText nick = edit.findViewById(R.id.user_et_editprofile_nickname);
        assertEquals("小三", nick.getText().toString());
        nick.setText("");
        edit.findViewById(R.id.user_tv_editprofile_save).performClick();
        assertEquals("昵称不能为空", AppDriver.toastText());
        nick.setText("小三三");
        edit.findViewById(R.id.user_tv_editprofile_save).performClick();
        AppDriver.await(edit::isFinishing, 5000);
        assertEquals(edit.getString(R.string.editprofile_save_success), AppDriver.toastText());
        assertEquals("小三三", STORE.users.get(CommonHelper.getCurrentUserId()).get("nick_name"));
    }

    /** U2: my profile page opens from my name on the Mine tab; on another user's page I follow them. */
    @Test
    public void profilePageAndFollow() {
        MainActivity main = mineTab("13900000002", "小二");
        Activity mine = tap(main, R.id.user_tv_mine_name);
        waitFor(mine, "小二");
        assertTrue(AppDriver.screenText(mine).contains("我的星球"));
        String other = user("阿丁");
        Navigator.getInstance().getProfileNavigator().openUserHome(other, 0, "测试");
        Activity page = AppDriver.follow(5000);
        waitFor(page, "阿丁");
        page.findViewById(R.id.profile_iv_add_follow).performClick();
        AppDriver.await(() -> STORE.followsOf(CommonHelper.getCurrentUserId()).contains(other), 5000);
        waitFor(page, "已关注");
    }

    /** The latest dialog's text, then a tap on its confirm button (the app's PickDialog). */
    private static String confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        String content = ((TextView) dialog.findViewById(com.xm98.common.R.id.common_tv_common_dialog_content)).getText().toString();
        dialog.findViewById(com.xm98.common.R.id.common_tv_common_dialog_right).performClick();
        return content;
    }

    /** U12: the dress-up hall, from the Mine tab, lists dresses; buying with an empty wallet offers a recharge, with diamonds it buys. */
    @Test
    public void dressHallBuy() {
        MainActivity main = mineTab("13900000012", "十二");
        String me = CommonHelper.getCurrentUserId();
        Activity hall = tap(main, R.id.user_tv_vip_title);
        // the first category's dresses (the grid has no height in the generated layout, so the tap goes to its click listener)
        androidx.fragment.app.Fragment tabs = ((FragmentActivity) hall).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.HeadDressTabFragment).findFirst().get();
        // the category pages come with the categories' answer
        AppDriver.await(() -> !tabs.getChildFragmentManager().getFragments().isEmpty() && tabs.getChildFragmentManager().getFragments().get(0).getView() != null, 5000);
        com.xm98.mine.ui.fragment.DressFragment first = (com.xm98.mine.ui.fragment.DressFragment) tabs.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = AppDriver.viewOfType(first.getView(), RecyclerView.class);
        AppDriver.await(() -> grid.getAdapter().getItemCount() == 2, 5000);
        first.onItemClick((com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter(), null, 0);
        AppDriver.await(() -> hall.findViewById(R.id.user_tv_dress_buy).isShown(), 5000);
        hall.findViewById(R.id.user_tv_dress_buy).performClick();
        confirmDialog();
        AppDriver.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && "钻石余额不足，是否立即充值？".equals(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(com.xm98.common.R.id.common_tv_common_dialog_content)).getText().toString()), 5000);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        STORE.balances.put(me + ":0", 100d);
        hall.findViewById(R.id.user_tv_dress_buy).performClick();
        confirmDialog();
        // the term first offered is 30 days, 40 diamonds
        AppDriver.await(() -> hall.getString(R.string.dress_buy_success).equals(AppDriver.toastText()), 5000);
        assertEquals(60d, STORE.balances.get(me + ":0"), 0);
        waitFor(hall, "佩戴");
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

        ((View) ((com.flyco.tablayout.SlidingTabLayout) follows.findViewById(R.id.user_ffv_menu)).getTitleView(2).getParent()).performClick();
        AppDriver.await(() -> follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.FansListFragment).anyMatch(f -> f.getView() != null
                        && AppDriver.screenText(f.getView()).contains("粉丝阿丙") && AppDriver.screenText(f.getView()).contains("粉丝阿丁")), 5000);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("粉丝（2）", follows.getTitle().toString());
        assertEquals(3, CommonHelper.getCurrentUser().getFollowingCount());
        assertEquals(2, CommonHelper.getCurrentUser().getFansCount());

        AppDriver.viewOfType(followsPage, NickSearchEditView.class).getEditText().performClick();
        Activity search = AppDriver.follow(5000);
        EditText box = AppDriver.viewOfType(search.getWindow().getDecorView(), NickSearchEditView.class).getEditText();
        box.setText("阿乙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(search, "关注的阿乙");
        assertTrue(!AppDriver.screenText(search).contains("关注的阿甲"));
    }

    /** U7: who visited my profile: the visitors page lists them, newest first. */
    @Test
    public void visitorsList() {
        mineTab("13900000007", "小七");
        String me = CommonHelper.getCurrentUserId();
        STORE.visit(user("访客甲"), me);
        STORE.visit(user("访客乙"), me);
        Navigator.getInstance().getWalletNavigator().openVisitors();
        Activity visitors = AppDriver.follow(5000);
        waitFor(visitors, "访客甲");
        String shown = AppDriver.screenText(visitors);
        assertTrue(shown, shown.indexOf("访客乙") < shown.indexOf("访客甲"));
    }

    /** U5: my hobby planet page lists the planets with the tags I picked on each (read from its list: the generated layout gives the list no height). */
    @Test
    public void myStellarPage() {
        mineTab("13900000005", "小五");
        STORE.users.get(CommonHelper.getCurrentUserId()).put("hobby_tags:1", java.util.Arrays.asList(STORE.catalog("hobby_tag").get(0), STORE.catalog("hobby_tag").get(2)));
        Navigator.getInstance().getWalletNavigator().openStellar();
        Activity stellar = AppDriver.follow(5000);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> list = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                AppDriver.viewOfType(stellar.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        AppDriver.await(() -> list.getData().size() == 2, 5000);
        com.xm98.common.bean.StellarHomeInfo.Hobby first = (com.xm98.common.bean.StellarHomeInfo.Hobby) list.getData().get(0);
        assertEquals("兴趣星球", first.getName());
        assertEquals("游戏星球", ((com.xm98.common.bean.StellarHomeInfo.Hobby) list.getData().get(1)).getName());
        assertEquals("唱歌", first.getTags().get(0).getName());
        assertEquals("电影", first.getTags().get(1).getName());
        assertEquals(1, list.getHeaderLayoutCount());
    }

    /** U4: complete my profile: open a planet, pick two of its hot tags and save; the planet then holds them. */
    @Test
    public void perfectProfileStellarTags() {
        MainActivity main = mineTab("13900000004", "小四");
        Navigator.getInstance().getProfileNavigator().openPerfectProfile(main);
        FragmentActivity perfect = (FragmentActivity) AppDriver.follow(5000);
        androidx.fragment.app.Fragment info = perfect.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.PerfectProfileInfoFragment).findFirst().get();
        androidx.fragment.app.Fragment planets = info.getChildFragmentManager().getFragments().get(0);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> planetList = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) AppDriver.viewOfType(planets.getView(), RecyclerView.class).getAdapter();
        AppDriver.await(() -> planetList.getData().size() == 2, 5000);
        // the lists have no height in the generated layouts, so taps go to their click listeners
        planetList.getOnItemClickListener().onItemClick(planetList, null, 0);
        AppDriver.await(() -> perfect.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.xm98.mine.ui.fragment.MyStellarEditFragment), 5000);
        View edit = perfect.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.mine.ui.fragment.MyStellarEditFragment).findFirst().get().getView();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> hot = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) edit.findViewById(R.id.user_rcv_my_stellar_edit_hot)).getAdapter();
        AppDriver.await(() -> hot.getData().size() == 5, 5000);
        hot.getOnItemChildClickListener().onItemChildClick(hot, null, 1);
        hot.getOnItemChildClickListener().onItemChildClick(hot, null, 3);
        edit.findViewById(R.id.user_tv_my_stellar_edit_save).performClick();
        AppDriver.await(() -> STORE.users.get(CommonHelper.getCurrentUserId()).get("hobby_tags:1") != null, 5000);
        java.util.List<?> saved = (java.util.List<?>) STORE.users.get(CommonHelper.getCurrentUserId()).get("hobby_tags:1");
        assertEquals(java.util.Arrays.asList(STORE.catalog("hobby_tag").get(1), STORE.catalog("hobby_tag").get(3)), saved);
        AppDriver.await(() -> perfect.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof com.xm98.mine.ui.fragment.MyStellarEditFragment), 5000);
    }
}
