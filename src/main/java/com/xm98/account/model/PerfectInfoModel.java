/*
 * Network model behind profile completion and third-party registration. Each submit path
 * optionally uploads the avatar through UploadModel first, sends the profile fields, the analytics
 * anonymous id and the invitation code to one of the LoginService completeUserInfo calls, and
 * pipes the reply through LoginTransformer, which saves the token and loads and caches the
 * resulting user. submitQuickInfo and submitProfile fall back to the device id when profile.token
 * is empty; updateProfile and the verify-code path send profile.token as given. Cities,
 * verification codes and the nickname check are plain requests passed through ResponseTransformer.
 */
package com.xm98.account.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm98.account.contract.PerfectInfoContract;
import com.xm98.account.ui.fragment.InputProfileFragment;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.User;
import com.xm98.common.constant.Scopes;
import com.xm98.common.model.UploadModel;
import com.xm98.common.model.remote.LoginService;
import com.xm98.common.service.AccountService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PerfectInfoModel extends BaseModel
        implements PerfectInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    UploadModel mUploadModel;

    @Inject
    public PerfectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<CityBean>> getCities() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getProvinceList()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<User> submitQuickInfo(InputProfileFragment.ProfileData profile) {
        // When avatarChanged is set, profile.avatar is uploaded under the "img" part and the
        // String the upload stream emits replaces it in the request; otherwise profile.avatar is
        // sent unchanged.
        if (profile.avatarChanged) {
            // Example: profile.token null or "" makes the request carry
            // SessionManager.getDeviceId() instead.
            return mUploadModel.submitImage("img", profile.avatar)
                    .compose(new ResponseTransformer<>())
                    .flatMap(url -> mRepositoryManager.obtainRetrofitService(LoginService.class)
                            .completeUserInfoQuick(url, profile.getNickName(), profile.birthday,
                                    profile.gender, TextUtils.isEmpty(profile.token) ?
                                            AccountService.SessionManager.getDeviceId() : profile.token, profile.cityId, "quick",
                                    SensorsDataAPI.sharedInstance().getAnonymousId(), profile.invitationCode)
                            .compose(new ResponseTransformer<>())
                            .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.SMS_LOGIN, true)));
        } else {
            // Same request with the avatar as given; the token fallback and LoginTransformer setup
            // match the upload branch, so a token needing binding opens toBindPage(SMS_LOGIN) and
            // nothing is emitted.
            return mRepositoryManager.obtainRetrofitService(LoginService.class)
                    .completeUserInfoQuick(profile.avatar, profile.getNickName(), profile.birthday,
                            profile.gender, TextUtils.isEmpty(profile.token) ?
                                    AccountService.SessionManager.getDeviceId() : profile.token, profile.cityId,
                            "quick", SensorsDataAPI.sharedInstance().getAnonymousId(), profile.invitationCode)
                    .compose(new ResponseTransformer<>())
                    .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.SMS_LOGIN, true));
        }
    }

    /**
     * Here mobile, code and type keep the same order as the service call; the Observable emits the
     * String ResponseTransformer yields.
     */
    @Override
    public Observable<String> requestVerifyCode(String mobile, String code, int type) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .validateVerifyCode(mobile, code, type)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Only mGson and mApplication are cleared; mUploadModel stays set after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The given name is sent to the service's validateInviteCode call, and its Boolean passes
     * through ResponseTransformer to the caller.
     */
    @Override
    public Observable<Boolean> checkNickname(String name) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .validateInviteCode(name)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Full registration; same upload-then-submit shape as submitQuickInfo but with profile.password.
     */
    @Override
    public Observable<User> submitProfile(InputProfileFragment.ProfileData profile) {
        // Like submitQuickInfo, an empty profile.token is replaced by the device id and the reply
        // goes through ResponseTransformer and then LoginTransformer with SMS_LOGIN and
        // rememberLogin true.
        if (profile.avatarChanged) {
            return mUploadModel.submitImage("img", profile.avatar)
                    .compose(new ResponseTransformer<>())
                    .flatMap(url -> mRepositoryManager.obtainRetrofitService(LoginService.class)
                            .completeUserInfoPassword(url, profile.getNickName(), profile.birthday,
                                    profile.gender, TextUtils.isEmpty(profile.token) ?
                                            AccountService.SessionManager.getDeviceId() : profile.token, profile.cityId,
                                    profile.password,
                                    SensorsDataAPI.sharedInstance().getAnonymousId(), profile.invitationCode)
                            .compose(new ResponseTransformer<>())
                            .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.SMS_LOGIN, true)));
        } else {
            // When avatarChanged is false no upload happens and profile.avatar goes into the
            // request unchanged.
            return mRepositoryManager.obtainRetrofitService(LoginService.class)
                    .completeUserInfoPassword(profile.avatar, profile.getNickName(), profile.birthday,
                            profile.gender, TextUtils.isEmpty(profile.token) ?
                                    AccountService.SessionManager.getDeviceId() : profile.token, profile.cityId,
                            profile.password,
                            SensorsDataAPI.sharedInstance().getAnonymousId(), profile.invitationCode)
                    .compose(new ResponseTransformer<>())
                    .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.SMS_LOGIN, true));
        }

    }

    /**
     * Profile update keeps profile.token as given, with no fallback to the session id.
     */
    @Override
    public Observable<User> updateProfile(InputProfileFragment.ProfileData profile) {
        // Unlike submitProfile, no ResponseTransformer step sits between the service call and
        // LoginTransformer, and the login type is QUICK_LOGIN, so a token that needs binding opens
        // toBindPage(QUICK_LOGIN).
        if (profile.avatarChanged) {
            return mUploadModel.submitImage("img", profile.avatar)
                    .compose(new ResponseTransformer<>())
                    .flatMap(url -> mRepositoryManager.obtainRetrofitService(LoginService.class)
                            .completeUserInfoPassword(url, profile.getNickName(), profile.birthday,
                                    profile.gender, profile.token, profile.cityId,
                                    profile.password,
                                    SensorsDataAPI.sharedInstance().getAnonymousId(), profile.invitationCode)
                            .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.QUICK_LOGIN, true)));
        } else {
            // Non-upload branch: profile.avatar and profile.token go out unchanged.
            return mRepositoryManager.obtainRetrofitService(LoginService.class)
                    .completeUserInfoPassword(profile.avatar, profile.getNickName(), profile.birthday,
                            profile.gender, profile.token, profile.cityId,
                            profile.password,
                            SensorsDataAPI.sharedInstance().getAnonymousId(), profile.invitationCode)
                    .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.QUICK_LOGIN, true));
        }

    }

    @Override
    public Observable<User> submitWithAvatar(@Scopes.Marker int sourceType, String verifyCode, InputProfileFragment.ProfileData profile) {
        // A value starting with "http:" or "https:" counts as already hosted and is submitted
        // directly; anything else, such as a local file path, is uploaded first. The check is
        // case-sensitive, so a value starting "HTTPS:" is uploaded, and a null avatar throws
        // NullPointerException here.
        if (profile.avatar.startsWith("http:") || profile.avatar.startsWith("https:")) {
            return submitInfo(sourceType, verifyCode, profile.avatar, profile);
        } else {
            return uploadAvatarAndSubmit(sourceType, verifyCode, profile);
        }

    }

    /**
     * 上传头像并提交信息
     *
     * @param sourceType 登录类别
     * @param verifyCode 验证码
     * @param profile    信息
     * @return 提交结果
     */
    private Observable<User> uploadAvatarAndSubmit(@Scopes.Marker int sourceType, String verifyCode, InputProfileFragment.ProfileData profile) {
        // The String the upload emits after ResponseTransformer is used as the avatar URL; the
        // profile object itself is not modified.
        return mUploadModel.submitImage("img", profile.avatar)
                .compose(new ResponseTransformer<>())
                .flatMap(s ->
                        submitInfo(sourceType, verifyCode, s, profile));
    }

    /**
     * 提交信息
     *
     * @param sourceType 登录类别
     * @param verifyCode 验证码
     * @param avatarUrl  头像地址
     * @param profile    信息
     * @return 提交结果
     */
    private Observable<User> submitInfo(@Scopes.Marker int sourceType, String verifyCode, String avatarUrl, InputProfileFragment.ProfileData profile) {
        // Sends sourceType and verifyCode with the profile to completeUserInfoVerify and uses the
        // short LoginTransformer constructor with THIRD_PARTY_LOGIN, so if the token still needs
        // binding the third-party bind page receives sourceType 0, region 0 and null phone, ids
        // and code.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .completeUserInfoVerify(avatarUrl, profile.getNickName(), profile.birthday,
                        profile.gender, profile.token, profile.cityId,
                        SensorsDataAPI.sharedInstance().getAnonymousId(),
                        profile.invitationCode, sourceType, verifyCode)
                .compose(new LoginTransformer(mRepositoryManager, LoginTransformer.THIRD_PARTY_LOGIN, true));
    }

    @Override
    public Observable<User> bindThirdParty(int sourceType,
                                           String phoneNumber,
                                           String platformCallBackId,
                                           String verifyCode,
                                           String appId,
                                           String thirdPartyId,
                                           int regionCode) {

        // verifyCode goes only to loginWithCode; the long LoginTransformer constructor gets the
        // caller's sourceType, phone number, region and ids, which it forwards to toThirdBindPage
        // when the returned token still needs binding.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginWithCode(sourceType, phoneNumber, platformCallBackId, verifyCode)
                .compose(new LoginTransformer(mRepositoryManager,
                        LoginTransformer.THIRD_PARTY_LOGIN, true, sourceType, phoneNumber, thirdPartyId, regionCode, appId));
    }
}
