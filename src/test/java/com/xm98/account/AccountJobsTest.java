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

import java.util.Arrays;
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
    public void releaseRouter() {
        AppDriver.releaseRouter();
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
    private static void assertLoggedIn(String phone) {
        String next = AppDriver.nextStarted(10_000).getComponent().getClassName();
        assertTrue(next, next.equals(GuideActivity.class.getName()) || next.equals(MainActivity.class.getName()));
        assertEquals("登录成功", AppDriver.toastText());
        assertEquals(STORE.userByPhone(phone).get("token"), CommonHelper.getToken());
    }

    /** A2, A3: one-key login is refused, so the code login opens; the SMS code logs in and the main screen opens. */
    @Test
    public void oneKeyRefusedFallsBackToCodeLogin() {
        RouterManager.getInstance().getAccountNavigator().openLogin();
        Activity login = AppDriver.follow(5_000);
        tap(login, R.id.user_iv_phone);
        Intent fallback = AppDriver.nextStarted(5_000);
        assertEquals(LoginByCodeActivity.class.getName(), fallback.getComponent().getClassName());
        assertTrue(fallback.getBooleanExtra("account_show", false));

        Activity byCode = AppDriver.start(fallback);
        type(byCode, R.id.user_et_login_mobile, "13800000011");
        tap(byCode, R.id.user_btn_next);
        AppDriver.await(() -> STORE.codeFor("13800000011") != null, 5_000);
        type(byCode, R.id.verificationCodeInput, STORE.codeFor("13800000011"));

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
        AppDriver.await(() -> false, 1_000, true);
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

    /** A4: with WeChat installed its sign-in reports cancel, and nothing happens; QQ not installed is said so. */
    @Test
    public void thirdPartyLoginCancelled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        RouterManager.getInstance().getAccountNavigator().openLogin();
        Activity login = AppDriver.follow(5_000);

        tap(login, R.id.user_iv_qq);
        assertEquals("未安装QQ", AppDriver.toastText());
        tap(login, R.id.user_iv_wechat);
        assertEquals("未安装QQ", AppDriver.toastText());
        assertTrue(TextUtils.isEmpty(CommonHelper.getToken()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(login.isFinishing());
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

    /** A5: a new phone is verified by SMS code, then the new user's profile is filled in and the account is created. */
    @Test
    public void registerVerifiesPhoneThenProfile() {
        String phone = "13800000014";
        RouterManager.getInstance().getAccountNavigator().toBindPage(259);
        Activity register = AppDriver.follow(5_000);
        type(register, R.id.user_et_login_mobile, phone);
        tap(register, R.id.user_tv_captcha);
        AppDriver.await(() -> STORE.codeFor(phone) != null, 5_000);
        type(register, R.id.user_et_pwd, "dolphin88");
        type(register, R.id.user_et_login_captcha, STORE.codeFor(phone));
        tap(register, R.id.user_btn_next);
        // the profile step: nickname, gender, birthday and city (the avatar comes at random from the server)
        type(register, R.id.account_et_info_name, "小海豚");
        tap(register, R.id.account_rb_info_woman);
        tap(register, R.id.account_tv_info_birthday);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
        tap(register, R.id.account_tv_info_city);
        AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).isShown(), 5_000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
        tap(register, R.id.account_tv_info_next);

        assertLoggedIn(phone);
        Map<String, Object> user = STORE.userByPhone(phone);
        assertEquals("[小海豚, 2, 1998-01-01, 101]", Arrays.asList(user.get("nick_name"), user.get("gender"), user.get("birthday"), user.get("city_id")).toString());
    }
}
