/*
 * Turns a stream of login tokens into a stream of users. It saves each token, sends tokens that
 * still need binding to a bind page instead of onward, fetches the user for the rest through
 * LoginModel.getUser, and then stores the session and caches the user on the main thread. The
 * login type decides which bind page opens, and the optional third-party fields are used only for
 * that page.
 */
package com.xm98.account.model;

import android.text.TextUtils;

import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.Token;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.util.MessageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginTransformer implements ObservableTransformer<Token, User> {

    /**
     * Login type codes passed in as loginType; PHONE_BIND is what the third-party branch hands to
     * toThirdBindPage.
     */
    public static final int SMS_LOGIN = 0x100;
    public static final int THIRD_PARTY_LOGIN = 0x101;
    public static final int PASSWORD_LOGIN = 0x102;
    public static final int QUICK_LOGIN = 0x103;
    public static final int BIND_ACCOUNT = 0x104;
    public static final int TOKEN_LOGIN = 0x105;
    public static final int PHONE_BIND = 0x106;

    private IRepositoryManager repositoryManager;
    private @LoginType
    int loginType;
    private boolean rememberLogin;

    /**
     * Set only by the long constructor; with the short one they stay 0 or null and reach
     * toThirdBindPage as such.
     */
    private int sourceType;
    private String phoneNumber;
    private String thirdPartyId;
    private String verifyCode;
    private int regionCode;

    public LoginTransformer(IRepositoryManager repositoryManager, @LoginType int loginType, boolean rememberLogin) {
        this.repositoryManager = repositoryManager;
        this.loginType = loginType;
        this.rememberLogin = rememberLogin;
    }

    public LoginTransformer(IRepositoryManager repositoryManager, @LoginType int loginType, boolean rememberLogin, int sourceType,
                            String phoneNumber, String verifyCode, int regionCode, String thirdPartyId) {
        this.repositoryManager = repositoryManager;
        this.loginType = loginType;
        this.rememberLogin = rememberLogin;

        this.sourceType = sourceType;
        this.phoneNumber = phoneNumber;
        this.verifyCode = verifyCode;
        this.regionCode = regionCode;
        this.thirdPartyId = thirdPartyId;
    }

    @Override
    public ObservableSource<User> apply(Observable<Token> upstream) {
        // The token is saved before any thread switch, so it is stored even for tokens that then
        // go to a bind page.
        return upstream.doOnNext(AccountService.SessionManager::saveToken)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(token -> {
                    // Runs on the main thread because it opens a page; a third-party login goes to
                    // the third-party bind page with the stored fields, any other type to
                    // toBindPage with its own loginType.
                    if (token != null && token.isNeedBind()) {
                        if (loginType == THIRD_PARTY_LOGIN) {
                            RouterManager.getInstance().getAccountNavigator()
                                    .toThirdBindPage(PHONE_BIND, sourceType, phoneNumber, thirdPartyId, verifyCode, regionCode, "", token.getToken());
                        } else {
                            RouterManager.getInstance().getAccountNavigator()
                                    .toBindPage(loginType);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .filter(p -> p != null && !p.isNeedBind())
                .flatMap(token -> new LoginModel(repositoryManager).getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(user -> {
                    AccountService.SessionManager.saveUser(user);
                    AccountService.UserState.refresh();
                    String oldToken = user.getToken();
                    // A null or empty user token becomes "" before being stored and cached.
                    oldToken = TextUtils.isEmpty(oldToken) ? "" : oldToken;
                    CommonHelper.setToken(oldToken);
                    CommonHelper.cacheUser(user, oldToken);
                    MessageUtils.sendObjectMessage(5, rememberLogin);
                    SensorsEventTracker.getInstance().trackBigGift(user.getBigGiftState(),user.getBigGiftType(),user.getBigGiftChannel());

                });
    }

    /**
     * Marker annotation with no members; it places no limit on the int values passed.
     */
    public @interface LoginType {
    }
}
