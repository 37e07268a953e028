package com.xm98.common.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.config.AppConfig;
import com.xm98.common.util.CommonHelper;

/**
 * 账户模块跳转: login, code login, bind and register pages, agreements.
 */
public class AccountNavigator {

    public void openLogin() {
        ARouter.getInstance().build("/account/login").navigation();
    }

    public void toLogin() {
        openLogin();
    }

    /**
     * After the session was cleared by the caller.
     */
    public void logout() {
        openLogin();
    }

    /**
     * Leaves the guide: home when logged in, else login.
     */
    public void navigate() {
        if (CommonHelper.isLoggedIn()) {
            RouterManager.getInstance().getChatNavigator().openHome();
        } else {
            openLogin();
        }
    }

    /**
     * The account (phone + password) login is a step of the profile page, chosen by login type 260.
     */
    public void startPwdLogin(int loginType) {
        ARouter.getInstance().build("/account/perfect_profile").withInt("login_type", loginType).navigation();
    }

    public void toLoginByType(int loginType) {
        startPwdLogin(loginType);
    }

    public void openLoginByCode() {
        startCaptchaLogin(false);
    }

    public void startCaptchaLogin(boolean accountShow) {
        ARouter.getInstance().build("/account/pwdLogin").withBoolean("account_show", accountShow).navigation();
    }

    public void toBindPage(int loginType) {
        ARouter.getInstance().build("/account/perfect_profile").withInt("login_type", loginType).navigation();
    }

    /**
     * The third-party account's id and profile, in the order both callers (ThirdLoginModel, LoginTransformer) pass them.
     */
    public void toThirdBindPage(int loginType, int platformType, String thirdId, String avatar, String nickName,
                                int gender, String city, String token) {
        ARouter.getInstance().build("/account/perfect_profile")
                .withInt("login_type", loginType)
                .withInt("platform_type", platformType)
                .withString("third_id", thirdId)
                .withString("user_photo", avatar)
                .withString("user_nickname", nickName)
                .withInt("user_gender", gender)
                .withString("city", city)
                .withString("token_entity", token)
                .navigation();
    }

    /**
     * A third-party account the server doesn't know: as a third-party login (type 0x101) it binds a phone first.
     */
    public void toRegisterPage(int platformType, String thirdId, String avatar, String nickName, int gender, String city) {
        toThirdBindPage(0x101, platformType, thirdId, avatar, nickName, gender, city, null);
    }

    public void openUserAgreement() {
        openWeb(AppConfig.BASE_URL + "H5/userAgreement.html");
    }

    public void toUserAgreement() {
        openUserAgreement();
    }

    public void toPrivacyPolicy() {
        openWeb(AppConfig.BASE_URL + "H5/privacyPolicy.html");
    }

    private void openWeb(String url) {
        ARouter.getInstance().build("/common/web").withString("url", url).navigation();
    }
}
