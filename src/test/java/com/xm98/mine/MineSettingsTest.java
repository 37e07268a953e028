package com.xm98.mine;

import static com.xm98.mine.MineJobsTest.scrolledTo;
import static com.xm98.mine.MineJobsTest.tap;
import static com.xm98.mine.MineJobsTest.tapText;
import static com.xm98.mine.MineJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.common.util.CommonHelper;
import com.xm98.mine.widget.EditProfileAvatarGifDialog;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** U14–U26: the settings pages and the other "mine" pages reached from the Mine tab. */
@RunWith(AppTestRunner.class)
public class MineSettingsTest {

    private static final Store STORE = AppTestRunner.BACKEND.store;

    @After
    public void releaseRouter() {
        AppDriver.releaseRouter();
    }

    /** Logs in and opens the settings screen as the Mine tab's "系统设置" row does. */
    private static Activity settings(String phone) {
        AppDriver.login(phone, "me" + phone);
        RouterManager.getInstance().getWalletNavigator().openSettings();
        Activity settings = AppDriver.follow(5000);
        assertEquals("com.xm98.mine.ui.activity.SettingActivity", settings.getClass().getName());
        assertEquals("系统设置", ((TextView) settings.findViewById(R.id.base_toolbar_title)).getText().toString());
        return settings;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the toast to show the text (ToastHelper shows its text in a view of its own). */
    private static void assertToast(String expected) {
        AppDriver.await(() -> expected.equals(toast()), 3000, true);
        assertEquals(expected, toast());
    }

    private static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(com.xm98.core.R.id.comment_toast_tv_message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** U14: logging out in settings ends the session on the server and here, and opens the login screen. */
    @Test
    public void logoutOpensLogin() {
        Activity settings = settings("13900000014");
        String token = AccountService.SessionManager.getToken();
        AppDriver.tap(settings.findViewById(R.id.user_tv_setting_logout));
        assertEquals(settings.getString(R.string.logout_message), ((TextView) ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_content)).getText().toString());
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));
        assertEquals("com.xm98.account.ui.activity.LoginActivity", AppDriver.nextStarted(5000).getComponent().getClassName());
        AppDriver.locked(() -> assertNull(STORE.sessionUser(token)));
        assertFalse(CommonHelper.isLoggedIn());
    }

    /** U15: changing the password with an SMS code; a too-short new password is refused first. */
    @Test
    public void changePasswordWithSmsCode() {
        Activity settings = settings("13900000015");
        Activity change = tap(settings, R.id.user_tv_setting_modify_pwd);
        assertEquals("13900000015", text(change, R.id.user_tv_change_pwd_phone));
        AppDriver.tap(change.findViewById(R.id.user_btn_change_pwd_captcha));
        AppDriver.await(() -> STORE.codeFor("13900000015") != null, 5000);
        type(change, R.id.user_et_change_pwd_captcha, STORE.codeFor("13900000015"));
        type(change, R.id.user_et_change_pwd_new_pwd, "12345");
        AppDriver.tap(change.findViewById(R.id.user_tv_change_pwd_sure_change));
        assertToast("密码不能少于6个字符");
        type(change, R.id.user_et_change_pwd_new_pwd, "secret66");
        AppDriver.tap(change.findViewById(R.id.user_tv_change_pwd_sure_change));
        String id = AppDriver.locked(() -> (String) STORE.userByPhone("13900000015").get("user_id"));
        AppDriver.await(() -> "secret66".equals(STORE.passwordOf(id)), 5000);
        AppDriver.await(change::isFinishing, 5000);
    }

    /** U16: account binding shows WeChat bound, QQ not; QQ sign-in is cancelled, WeChat unbinds. */
    @Test
    public void bindAndUnbindThirdAccounts() {
        Map<String, Object> me = AppDriver.login("13900000016", "binder");
        STORE.bindThird(me, "2", "wx-16");
        AccountService.SessionManager.getUser().setWechatBind(true);
        RouterManager.getInstance().getWalletNavigator().openSettings();
        Activity bind = tap(AppDriver.follow(5000), R.id.user_tv_setting_bind_acount);
        assertEquals(bind.getString(R.string.bind), text(bind, R.id.user_tv_account_bind_wechat_status));
        assertEquals(bind.getString(R.string.unbind), text(bind, R.id.user_tv_account_bind_qq_status));

        Activity qq = tap(bind, R.id.user_tv_account_bind_qq);
        assertEquals(qq.getString(R.string.goto_bind), text(qq, R.id.user_tv_bind_or_action));
        AppDriver.tap(qq.findViewById(R.id.user_tv_bind_or_action)); // the sign-in stand-in answers cancel within the tap
        AppDriver.locked(() -> assertEquals(false, me.get("is_qq_bind")));
        assertEquals(qq.getString(R.string.goto_bind), text(qq, R.id.user_tv_bind_or_action));

        Activity wechat = tap(bind, R.id.user_tv_account_bind_wechat);
        assertEquals(wechat.getString(R.string.remove_bind), text(wechat, R.id.user_tv_bind_or_action));
        AppDriver.tap(wechat.findViewById(R.id.user_tv_bind_or_action));
        AppDriver.await(() -> Boolean.FALSE.equals(me.get("is_wechat_bind")), 5000);
        assertToast(wechat.getString(R.string.unbind_success));
        assertEquals(wechat.getString(R.string.goto_bind), text(wechat, R.id.user_tv_bind_or_action)); // the page shows the new state
        AppDriver.await(() -> bind.getString(R.string.unbind).equals(text(bind, R.id.user_tv_account_bind_wechat_status)), 5000);
        assertFalse(AccountService.SessionManager.getUser().isWechatBind());
    }

    /** U17: the blacklist lists the blocked users; removing one unblocks them on the server. */
    @Test
    public void blacklistListsAndUnblocks() {
        Map<String, Object> me = AppDriver.login("13900000017", "blocker");
        String[] blocked = new String[2];
        for (int i = 0; i < 2; i++) {
            Map<String, Object> other = STORE.newUser("1390000017" + i);
            other.put("nick_name", "blocked" + i);
            blocked[i] = (String) other.get("user_id");
            STORE.blacklist((String) me.get("user_id")).add(blocked[i]);
        }
        RouterManager.getInstance().getWalletNavigator().openSettings();
        Activity black = tap(AppDriver.follow(5000), R.id.user_tv_setting_black);
        RecyclerView list = black.findViewById(com.xm98.core.R.id.base_recycler_view);
        AppDriver.await(() -> list.getAdapter().getItemCount() >= 2, 5000);
        assertEquals("blocked0", ((TextView) AppDriver.shownRow(list, 0).findViewById(R.id.user_recycle_item_black_list_tv_nickname)).getText().toString());
        assertEquals("blocked1", ((TextView) AppDriver.shownRow(list, 1).findViewById(R.id.user_recycle_item_black_list_tv_nickname)).getText().toString());
        AppDriver.tap(AppDriver.shownRow(list, 0).findViewById(R.id.user_recycle_item_black_list_tv_remove));
        AppDriver.await(() -> !STORE.blacklist((String) me.get("user_id")).contains(blocked[0]), 5000);
        AppDriver.locked(() -> assertTrue(STORE.blacklist((String) me.get("user_id")).contains(blocked[1])));
        AppDriver.await(() -> list.getAdapter().getItemCount() == 1, 5000);
    }

    /** Taps the view that opens the album (camera and storage allowed) and hands back a picture on disk, as the picker does (request 4096). */
    private static void pick(Activity activity, View opener, String name) throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.tap(opener);
        Intent picker = AppDriver.nextStarted(5000);
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(file.getPath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_picture_arraylist", paths));
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** U18: an unverified user enters name and ID, uploads three ID photos by hand and is then under review. */
    @Test
    public void manualRealNameVerification() throws IOException {
        Activity ident = tap(settings("13900000018"), R.id.user_rl_setting_ident);
        AppDriver.await(() -> ident.findViewById(R.id.user_layout_identity).getVisibility() == View.VISIBLE, 5000);
        type(ident, R.id.user_edt_identity_name, "王小明");
        type(ident, R.id.user_edt_identity_num, "11010120000101123X");
        Activity manual = tap(ident, R.id.user_btn_identity_auth_manually);
        assertEquals("王小明", text(manual, R.id.user_edt_identity_name));
        RecyclerView photos = manual.findViewById(R.id.user_rcy_identity_info);
        for (int i = 0; i < 3; i++) {
            pick(manual, AppDriver.shownRow(photos, i).findViewById(R.id.user_id_auth_manually_photo), "id" + i + ".png");
        }
        AppDriver.tap(manual.findViewById(R.id.user_btn_identity_submit));
        Map<String, Object> me = AppDriver.locked(() -> STORE.userByPhone("13900000018"));
        AppDriver.await(() -> "王小明".equals(me.get("real_name")), 10000);
        AppDriver.locked(() -> assertEquals("11010120000101123X", me.get("id_number")));
        List<Map<String, Object>> reviews = AppDriver.locked(() -> STORE.records("identity_review"));
        AppDriver.locked(() -> assertEquals(3, reviews.get(reviews.size() - 1).get("urls").toString().split(",").length));
        assertToast("提交成功!");
        AppDriver.await(manual::isFinishing, 5000);
        RouterManager.getInstance().getWalletNavigator().toIdentify(3); // settings' row again: now under review
        Activity review = AppDriver.follow(5000);
        AppDriver.await(() -> review.findViewById(R.id.user_layout_identity).getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, review.findViewById(R.id.group_id_manually).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.group).getVisibility());
    }

    /** U19: feedback with a screenshot: the picture is uploaded and sent with the text. */
    @Test
    public void feedbackWithScreenshot() throws IOException {
        Activity feedback = tap(settings("13900000019"), R.id.user_tv_feedback);
        type(feedback, R.id.user_et_feedback_question_desc, "房间里的声音有时会断断续续");
        type(feedback, R.id.user_et_feedback_contact, "qq 10019");
        pick(feedback, feedback.findViewById(com.xm98.common.R.id.add_image_view_iv_add), "shot.png");
        AppDriver.tap(feedback.findViewById(R.id.user_tv_feedback_submit));
        List<Map<String, Object>> sent = AppDriver.locked(() -> STORE.records("feedback"));
        AppDriver.await(() -> !sent.isEmpty() && "房间里的声音有时会断断续续".equals(sent.get(sent.size() - 1).get("description")), 10000);
        Map<String, Object> last = AppDriver.locked(() -> sent.get(sent.size() - 1));
        assertEquals("qq 10019", last.get("contact"));
        assertTrue(String.valueOf(last.get("images")), last.get("images") != null && !last.get("images").toString().isEmpty());
        assertToast(feedback.getString(R.string.feedback_success));
    }

    /** The shown dialog that holds the view, once it shows. */
    private static android.app.Dialog dialogWith(int id) {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * U20: the main screen reminds me of teenager mode, and from the reminder it is switched on with a password entered
     * twice; the main screen then starts with its lock page, which lets me in with the password; in settings it is
     * switched off with the same password.
     */
    @Test
    public void teenagerModeOnAndOff() {
        AppDriver.login("13900000020", "me13900000020");
        Robolectric.buildActivity(com.xm98.dolphin.ui.activity.MainActivity.class).setup();
        android.app.Dialog reminder = dialogWith(R.id.mine_tv_open_supervision);
        AppDriver.tap(reminder.findViewById(R.id.mine_tv_open_supervision));
        Activity teen = AppDriver.follow(5000);
        assertEquals("青少年模式未开启", text(teen, R.id.user_tv_youth_supervision_status));
        switchOn(teen);

        Robolectric.buildActivity(com.xm98.dolphin.ui.activity.MainActivity.class).setup();
        Activity lock = AppDriver.follow(5000);
        assertEquals("com.xm98.mine.ui.activity.TeenagerModeActivity", lock.getClass().getName());
        password(lock, "输入密码").setText("1234");
        AppDriver.await(lock::isFinishing, 5000);
        assertEquals("com.xm98.dolphin.ui.activity.MainActivity", AppDriver.nextStarted(5000).getComponent().getClassName());

        RouterManager.getInstance().getWalletNavigator().openSettings();
        Activity reopened = AppDriver.follow(5000);
        assertEquals("已开启", text(reopened, R.id.user_tv_setting_supervision_status));
        Activity off = tap(reopened, R.id.user_rl_setting_supervision);
        assertEquals("青少年模式已开启", text(off, R.id.user_tv_youth_supervision_status));
        AppDriver.tap(off.findViewById(R.id.user_tv_youth_supervision_switch));
        password(off, "输入密码").setText("1234");
        AppDriver.await(off::isFinishing, 5000);
        assertFalse(AccountService.service.isTeenagerModeEnabled());
    }

    /**
     * U20: teenager mode switched on, the main screen's lock page takes a forgotten password by an SMS code: the code
     * is sent and its button counts down, and the right code lets me in with the mode off.
     */
    @Test
    public void teenagerLockForgottenPassword() {
        AppDriver.login("13900000032", "me13900000032");
        RouterManager.getInstance().getWalletNavigator().openTeenagerMode(false);
        Activity teen = AppDriver.follow(5000);
        switchOn(teen);

        Robolectric.buildActivity(com.xm98.dolphin.ui.activity.MainActivity.class).setup();
        Activity lock = AppDriver.follow(5000);
        password(lock, "输入密码");
        AppDriver.tap(lock.findViewById(R.id.teenager_tv_forgot_pwd));
        AppDriver.await(() -> lock.findViewById(R.id.teenager_tv_captchaBtn) != null && lock.findViewById(R.id.teenager_tv_captchaBtn).isShown(), 5000);
        TextView send = lock.findViewById(R.id.teenager_tv_captchaBtn);
        AppDriver.tap(send);
        AppDriver.await(() -> !send.isEnabled() && send.getText().toString().endsWith("s"), 5000);
        ((EditText) lock.findViewById(R.id.teenager_tv_captcha_num)).setText(AppDriver.locked(() -> STORE.codeFor("13900000032")));
        AppDriver.tap(lock.findViewById(R.id.teenager_tv_reset));
        AppDriver.await(lock::isFinishing, 5000);
        assertFalse(AccountService.service.isTeenagerModeEnabled());
    }

    /** Switches teenager mode on from its page with the password 1234, entered twice. */
    private static void switchOn(Activity teen) {
        AppDriver.tap(teen.findViewById(R.id.user_tv_youth_supervision_switch));
        password(teen, "设置密码").setText("1234");
        password(teen, "确认密码").setText("1234");
        AppDriver.await(teen::isFinishing, 5000);
    }

    /** The password box of the teenager page now shown, checked by its title. */
    private static EditText password(Activity teen, String title) {
        EditText[] box = new EditText[1];
        AppDriver.await(() -> {
            for (Fragment f : ((FragmentActivity) teen).getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                if (f.isVisible() && v != null && v.findViewById(R.id.teenager_pwd_view) != null
                        && title.equals(((TextView) v.findViewById(R.id.teenager_tv_title)).getText().toString())) box[0] = v.findViewById(R.id.teenager_pwd_view);
            }
            return box[0] != null;
        }, 3000);
        return box[0];
    }

    /** The list fragment of the given class that the activity shows. */
    private static RecyclerView listOf(Activity activity, Class<?> fragment) {
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.await(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null) list[0] = f.getView().findViewById(com.xm98.core.R.id.base_recycler_view);
            }
            return list[0] != null;
        }, 5000);
        return list[0];
    }

    /** U21, U22: the achievement hall (Mine tab row): daily tasks with their award and treasure, honours; then the medals shown on my profile. */
    @Test
    public void achievementHallTasksHonoursAndMedals() {
        Map<String, Object> me = AppDriver.login("13900000021", "achiever");
        String id = (String) me.get("user_id");
        STORE.record("task", Store.bean("user_id", id, "code", "daily_chatroom_speak")); // what the room reported when I spoke there
        STORE.record("gift", Store.bean("from", id));
        for (int i = 0; i < 10; i++) STORE.record("circle", Store.bean("user_id", id));
        RouterManager.getInstance().getWalletNavigator().openAchievement();
        Activity hall = AppDriver.follow(5000);
        assertEquals("com.xm98.mine.ui.activity.AchieveHallActivity", hall.getClass().getName());

        RecyclerView tasks = listOf(hall, com.xm98.mine.ui.fragment.DailyTaskFragment.class);
        AppDriver.await(() -> data(tasks).size() == 2, 5000);
        assertEquals("房间发言", ((com.xm98.mine.bean.DailyTaskItem) data(tasks).get(0)).task_name);
        AppDriver.tap(AppDriver.shownRow(tasks, 1).findViewById(R.id.day_task_go)); // header is row 0
        AppDriver.await(() -> STORE.records("award").stream().anyMatch(a -> id.equals(a.get("user_id")) && "task:1".equals(a.get("what"))), 5000);
        RecyclerView chests = AppDriver.shownRow(tasks, 0).findViewById(R.id.achieve_treasure_view);
        AppDriver.await(() -> chests.getAdapter().getItemCount() == 3, 5000);
        AppDriver.tap(AppDriver.shownRow(chests, 0)); // 50 activity opens the first box (30)
        AppDriver.await(() -> STORE.records("award").stream().anyMatch(a -> id.equals(a.get("user_id")) && "treasure:1".equals(a.get("what"))), 5000);
        AppDriver.tap(AppDriver.shownRow(tasks, 2).findViewById(R.id.day_task_go)); // 房间观看5分钟, still to do: 去完成 opens where it is done
        assertEquals("com.xm98.common.ui.activity.ChatRoomSearchActivity", AppDriver.nextStarted(5000).getComponent().getClassName());

        tapText(hall.getWindow().getDecorView(), "荣誉");
        RecyclerView honours = listOf(hall, com.xm98.mine.ui.fragment.HonourFragment.class);
        AppDriver.await(() -> data(honours).size() == 3, 5000);
        AppDriver.tap(AppDriver.shownRow(honours, 1)); // 创作达人: its stages show below its row, the first reached
        AppDriver.tap(AppDriver.shownRow(honours, 3).findViewById(R.id.honour_stages_bt));
        AppDriver.await(() -> STORE.records("honour_claim").stream().anyMatch(c -> id.equals(c.get("user_id"))), 5000);
        AppDriver.locked(() -> assertEquals(java.util.Collections.singletonList("4"), STORE.records("honour_claim").stream()
                .filter(c -> id.equals(c.get("user_id"))).map(c -> c.get("stage_id")).collect(java.util.stream.Collectors.toList())));
        AppDriver.tap(dialogWith(R.id.mine_tv_mission_reward_ok).findViewById(R.id.mine_tv_mission_reward_ok));
        AppDriver.tap(AppDriver.shownRow(honours, 2)); // 派对常客: no stage reached, 去完成 opens where it is done
        AppDriver.await(() -> data(honours).get(3) instanceof com.xm98.mine.bean.HonourBean
                && "派对常客".equals(((com.xm98.mine.bean.HonourBean) data(honours).get(3)).getMAchieveBean().getTitle()), 5000);
        AppDriver.tap(AppDriver.shownRow(honours, 3).findViewById(R.id.honour_stages_bt));
        assertEquals("com.xm98.common.ui.activity.ChatRoomSearchActivity", AppDriver.nextStarted(5000).getComponent().getClassName());

        RouterManager.getInstance().getWalletNavigator().openAchievementEdit();
        Activity medals = AppDriver.follow(5000);
        RecyclerView list = medals.findViewById(com.xm98.core.R.id.base_recycler_view);
        AppDriver.await(() -> data(list).size() == 4, 5000); // two titles, two medals earned
        AppDriver.tap(AppDriver.shownRow(list, 2).findViewById(R.id.img_achievement_edit)); // first medal: shown
        AppDriver.tap(AppDriver.shownRow(list, 3).findViewById(R.id.img_achievement_edit)); // second medal: shown after it
        tapText(medals.getWindow().getDecorView(), "保存");
        AppDriver.await(() -> "1,2".equals(me.get("medal_id")) || "2,1".equals(me.get("medal_id")), 5000);
        assertToast("保存成功");
    }

    /** U23: the level centre (Mine tab row) shows my wealth and charm levels from the server. */
    @Test
    public void levelCentre() {
        AppDriver.login("13900000023", "leveller");
        RouterManager.getInstance().getWalletNavigator().openLevelCenter();
        Activity level = AppDriver.follow(5000);
        RecyclerView rows = level.findViewById(R.id.user_rv_level_details);
        AppDriver.await(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertEquals("财富等级", ((TextView) AppDriver.shownRow(rows, 0).findViewById(R.id.user_tv_level_progress_title)).getText().toString());
        assertEquals("Lv.0", ((TextView) AppDriver.shownRow(rows, 0).findViewById(R.id.user_tv_level_progress_now_level)).getText().toString());
        android.widget.ProgressBar bar = AppDriver.shownRow(rows, 0).findViewById(R.id.user_pb_level_progress_level_progress);
        assertEquals(0, ((android.graphics.drawable.LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).getLevel()); // at 0 % the bar draws no progress
        assertEquals("魅力等级", ((TextView) AppDriver.shownRow(rows, 1).findViewById(R.id.user_tv_level_progress_title)).getText().toString());
    }

    /** U24: my perfect mates (from my profile) list both; one opens our days together, and I break up. */
    @Test
    public void perfectMatesListTimeAndBreakUp() {
        Map<String, Object> me = AppDriver.login("13900000024", "mate0");
        String id = (String) me.get("user_id");
        String[] mates = new String[2];
        for (int i = 0; i < 2; i++) {
            Map<String, Object> other = STORE.newUser("1390000024" + i);
            other.put("nick_name", "mate" + (i + 1));
            mates[i] = (String) other.get("user_id");
            STORE.record("perfect_mate", Store.bean("user1", id, "user2", mates[i], "points", 0, "rounds", new ArrayList<>(Collections.nCopies(i + 2, 1))));
        }
        RouterManager.getInstance().getWalletNavigator().openMateList(id);
        Activity list = AppDriver.follow(5000);
        RecyclerView rows = list.findViewById(com.xm98.core.R.id.base_recycler_view);
        AppDriver.await(() -> data(rows).size() == 2, 5000);
        AppDriver.tap(AppDriver.shownRow(rows, 1));
        Activity pair = AppDriver.follow(5000);
        AppDriver.await(() -> "3".equals(text(pair, R.id.perfect_mate_count)), 5000);
        assertEquals("1", text(pair, R.id.perfect_mate_day));
        AppDriver.tap(pair.findViewById(com.xm98.core.R.id.base_toolbar_text_right));
        // the page closes once the server has answered, and the list loads again
        AppDriver.await(() -> pair.isFinishing() && data(rows).size() == 1, 5000);
        AppDriver.locked(() -> assertTrue(STORE.records("perfect_mate").stream().noneMatch(m -> mates[1].equals(m.get("user2")))));
        assertEquals("mate1", ((com.xm98.common.bean.User) data(rows).get(0)).getNickName());
    }

    /** U25: the activity centre (Mine tab row) lists the running activities; opening one marks it read. */
    @Test
    public void activityCentre() {
        Map<String, Object> me = AppDriver.login("13900000025", "visitor");
        RouterManager.getInstance().getWalletNavigator().openActivityCenter();
        Activity active = AppDriver.follow(5000);
        RecyclerView rows = active.findViewById(com.xm98.core.R.id.base_recycler_view);
        AppDriver.await(() -> data(rows).size() == 3, 5000);
        assertEquals("进行中", ((TextView) AppDriver.shownRow(rows, 0).findViewById(R.id.user_tv_active_status)).getText().toString());
        AppDriver.tap(AppDriver.shownRow(rows, 1));
        AppDriver.await(() -> STORE.records("activity_read").stream().anyMatch(e -> me.get("user_id").equals(e.get("user_id")) && "2".equals(e.get("activityId"))), 5000);
    }

    /** U26 (+ settings' help row): routes with no screen — "open royal" (edit-profile GIF dialog) and help land on ARouter's lost route; with no callback nor degrade service nothing opens. */
    @Test
    public void royalCentreRouteIsLost() {
        Activity settings = settings("13900000026");
        EditProfileAvatarGifDialog.Companion.newInstance().show(((FragmentActivity) settings).getSupportFragmentManager());
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.user_tv_edit_gif_open_royal) != null, 3000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.user_tv_edit_gif_open_royal));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(((FragmentActivity) settings).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof EditProfileAvatarGifDialog));
        AppDriver.tap(scrolledTo(settings.findViewById(R.id.user_tv_help))); // "/user/help_feedback" has no screen either
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
