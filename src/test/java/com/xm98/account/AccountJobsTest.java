package com.xm98.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.account.ui.activity.LoginActivity;
import com.xm98.account.ui.activity.LoginByCodeActivity;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.activity.GuideActivity;
import com.xm98.common.util.CommonHelper;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs A1–A6 and logout, from the login screen to the main screen and back. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    private static final Store STORE = AppTestRunner.BACKEND.store;

    @After
    public void releaseRouter() throws ReflectiveOperationException {
        setSignIn(null);
        AppDriver.releaseRouter();
    }

    /** The sign-in SDK the app reaches through UMShareAPI.get: null for the stand-in (it reports cancel). */
    private static void setSignIn(UMShareAPI api) throws ReflectiveOperationException {
        Field instance = UMShareAPI.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, api);
    }

    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's sign-in answers with this account, as the SDK gives it. */
    private static void weChatSignsIn(String uid, String name) throws ReflectiveOperationException {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", uid);
        profile.put("name", name);
        profile.put("iconurl", STORE.url("files/image.png"));
        profile.put("gender", "男");
        setSignIn(new UMShareAPI() {
            @Override
            public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
            }
        });
    }

    private static void type(Activity screen, int id, String text) {
        AppDriver.await(() -> screen.findViewById(id) != null && screen.findViewById(id).isShown(), 5_000);
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        AppDriver.await(() -> screen.findViewById(id) != null && screen.findViewById(id).isShown(), 5_000);
        AppDriver.tap(screen.findViewById(id));
    }

    /** The app keeps the backend's session of the phone's user and opens the welcome (first login) or main screen. */
    private static Intent assertLoggedIn(String phone) {
        Intent next = AppDriver.nextStarted(10_000);
        String name = next.getComponent().getClassName();
        assertTrue(name, name.equals(GuideActivity.class.getName()) || name.equals(MainActivity.class.getName()));
        assertEquals("登录成功", AppDriver.toastText());
        AppDriver.locked(() -> assertEquals(STORE.userByPhone(phone).get("token"), CommonHelper.getToken()));
        return next;
    }

    /** On to the main screen; a first login's welcome screen (the guide) is skipped on the way. */
    private static void toMainScreen(Intent next) {
        if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            tap(AppDriver.start(next), com.xm98.common.R.id.main_rtv_guide_skip);
            next = AppDriver.nextStarted(5_000);
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The code login's steps: the phone, next, then the SMS code the backend sent. */
    private static void codeLogin(Activity screen, String phone) {
        type(screen, R.id.user_et_login_mobile, phone);
        tap(screen, R.id.user_btn_next);
        AppDriver.await(() -> STORE.codeFor(phone) != null, 5_000);
        type(screen, R.id.verificationCodeInput, STORE.codeFor(phone));
    }

    /** The profile step's birthday and city, each picked with its picker's 完成. */
    private static void pickBirthdayAndCity(Activity screen) {
        tap(screen, R.id.account_tv_info_birthday);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
        tap(screen, R.id.account_tv_info_city);
        AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).isShown(), 5_000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
    }

    /** A2, A3: one-key login is refused, so the code login opens; the SMS code logs in and the main screen opens. */
    @Test
    public void oneKeyRefusedFallsBackToCodeLogin() {
        STORE.newUser("13800000011").put("nick_name", "海豚");
        RouterManager.getInstance().getAccountNavigator().openLogin();
        Activity login = AppDriver.follow(5_000);
        tap(login, R.id.user_iv_phone);
        Intent fallback = AppDriver.nextStarted(5_000);
        assertEquals(LoginByCodeActivity.class.getName(), fallback.getComponent().getClassName());
        assertTrue(fallback.getBooleanExtra("account_show", false));

        Activity byCode = AppDriver.start(fallback);
        codeLogin(byCode, "13800000011");
        assertLoggedIn("13800000011");
    }

    /** A1, A6: password login checks its input and refuses a wrong password; the forgotten password is reset by SMS code and logs in. */
    @Test
    public void passwordLoginAndForgottenPassword() {
        String phone = "13800000012";
        STORE.newUser(phone).put("nick_name", "海豚");
        RouterManager.getInstance().getAccountNavigator().startPwdLogin(260);
        Activity pwdLogin = AppDriver.follow(5_000);
        tap(pwdLogin, R.id.user_rtv_login);
        assertEquals("手机号不能为空", AppDriver.toastText());
        type(pwdLogin, R.id.user_et_login_mobile, phone);
        type(pwdLogin, R.id.user_et_login_password, "12345");
        tap(pwdLogin, R.id.user_rtv_login);
        assertEquals("密码不能少于6个字符", AppDriver.toastText());
        type(pwdLogin, R.id.user_et_login_password, "wrong-password");
        tap(pwdLogin, R.id.user_rtv_login);
        // the backend answers 4002 "账号或密码错误": no session, the screen stays
        AppDriver.settle();
        assertTrue(TextUtils.isEmpty(CommonHelper.getToken()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(pwdLogin, R.id.user_tv_login_forgot);
        Activity forgot = AppDriver.follow(5_000);
        type(forgot, R.id.account_et_forgot_phone, phone);
        tap(forgot, R.id.account_tv_forgot_next);
        AppDriver.await(() -> STORE.codeFor(phone) != null, 5_000);
        type(forgot, R.id.verificationCodeInput, STORE.codeFor(phone));
        type(forgot, R.id.account_et_pwd, "dolphin88");
        type(forgot, R.id.account_et_comfirm_pwd, "dolphin88");
        tap(forgot, R.id.user_rtv_next);
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(5_000).getComponent().getClassName());
        assertEquals("密码重置成功", AppDriver.toastText());
        assertTrue(forgot.isFinishing());

        type(pwdLogin, R.id.user_et_login_password, "dolphin88");
        tap(pwdLogin, R.id.user_rtv_login);
        assertLoggedIn(phone);
    }

    /**
     * A4: QQ not installed is said so, WeChat's cancelled sign-in changes nothing; signed in with a WeChat id the server
     * doesn't know, the user binds a phone by its code and completes the WeChat profile (WeChat's gender checked), and the account is made.
     */
    @Test
    public void thirdPartyLoginBindsPhoneThenProfile() throws ReflectiveOperationException {
        String phone = "13800000015";
        installWeChat();
        RouterManager.getInstance().getAccountNavigator().openLogin();
        Activity login = AppDriver.follow(5_000);

        tap(login, R.id.user_iv_qq);
        assertEquals("未安装QQ", AppDriver.toastText());
        tap(login, R.id.user_iv_wechat);
        assertTrue(TextUtils.isEmpty(CommonHelper.getToken()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        weChatSignsIn("wx-new", "微信海豚");
        tap(login, R.id.user_iv_wechat);
        Activity bind = AppDriver.follow(5_000);
        codeLogin(bind, phone);
        // the phone is new: the profile step, with the WeChat nickname
        Activity profile = AppDriver.follow(5_000);
        AppDriver.await(() -> profile.findViewById(R.id.account_et_info_name) != null && profile.findViewById(R.id.account_et_info_name).isShown(), 5_000);
        assertEquals("微信海豚", ((EditText) profile.findViewById(R.id.account_et_info_name)).getText().toString());
        assertTrue(((RadioButton) profile.findViewById(R.id.account_rb_info_man)).isChecked()); // WeChat's gender
        pickBirthdayAndCity(profile);
        tap(profile, R.id.account_tv_info_next);

        Intent welcome = assertLoggedIn(phone);
        Map<String, Object> user = AppDriver.locked(() -> STORE.userByPhone(phone));
        AppDriver.locked(() -> assertEquals("[微信海豚, 1, 1998-01-01, 101, true]", Arrays.asList(user.get("nick_name"), user.get("gender"), user.get("birthday"), user.get("city_id"), user.get("is_wechat_bind")).toString()));
        toMainScreen(welcome);
    }

    /** A4, a WeChat id whose account has no phone: one bind page opens, and the phone's code binds the phone to that account. */
    @Test
    public void thirdPartyAccountWithoutPhoneBindsOne() throws ReflectiveOperationException {
        String phone = "13800000016";
        Map<String, Object> held = STORE.newUser(null);
        held.put("nick_name", "微信老用户");
        STORE.bindThird(held, "2", "wx-old");
        installWeChat();
        weChatSignsIn("wx-old", "微信老用户");
        RouterManager.getInstance().getAccountNavigator().openLogin();
        tap(AppDriver.follow(5_000), R.id.user_iv_wechat);

        codeLogin(AppDriver.follow(5_000), phone);
        // the next screen is the welcome or main screen, not a second bind page
        assertLoggedIn(phone);
        AppDriver.locked(() -> assertEquals(Store.id(held), Store.id(STORE.userByPhone(phone))));
    }

    /** Logout from the settings screen, confirmed, ends the session and returns to the login screen. */
    @Test
    public void logoutReturnsToLogin() {
        AppDriver.login("13800000013", "海豚");
        RouterManager.getInstance().getWalletNavigator().openSettings();
        Activity settings = AppDriver.follow(5_000);
        tap(settings, com.xm98.mine.R.id.user_tv_setting_logout);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));

        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(5_000).getComponent().getClassName());
        assertFalse(CommonHelper.isLoggedIn());
    }

    /** A5: a new phone's code login leads to the profile step; the saved profile makes the account, which is logged in. */
    @Test
    public void newPhoneCodeLoginThenProfile() {
        String phone = "13800000014";
        RouterManager.getInstance().getAccountNavigator().openLogin();
        tap(AppDriver.follow(5_000), R.id.user_iv_phone);
        codeLogin(AppDriver.follow(5_000), phone);
        // the profile step: nickname, gender, birthday and city (the avatar comes at random from the server)
        Activity profile = AppDriver.follow(5_000);
        type(profile, R.id.account_et_info_name, "小海豚");
        tap(profile, R.id.account_rb_info_woman);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.common.R.id.common_tv_common_dialog_right));
        pickBirthdayAndCity(profile);
        tap(profile, R.id.account_tv_info_next);

        Intent welcome = assertLoggedIn(phone);
        Map<String, Object> user = AppDriver.locked(() -> STORE.userByPhone(phone));
        AppDriver.locked(() -> assertEquals("[小海豚, 2, 1998-01-01, 101]", Arrays.asList(user.get("nick_name"), user.get("gender"), user.get("birthday"), user.get("city_id")).toString()));
        toMainScreen(welcome);
    }
}
