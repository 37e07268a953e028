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

    public void toThirdBindPage(int loginType, int platformType, String account, String thirdId, String code,
                                int region, String pwd, String token) {
        ARouter.getInstance().build("/account/perfect_profile")
                .withInt("login_type", loginType)
                .withInt("platform_type", platformType)
                .withString("third_id", thirdId)
                .withString("token_entity", token)
                .navigation();
    }

    public void toRegisterPage(int platformType, String thirdId, String platform, String tel, int region, String pwd) {
        ARouter.getInstance().build("/account/perfect_profile")
                .withInt("platform_type", platformType)
                .withString("third_id", thirdId)
                .navigation();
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
