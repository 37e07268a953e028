/*
 * Collects registration and profile data in one ProfileData object and submits it through
 * PerfectInfoContract. setProfileFields, sendCaptcha, submitGender and fillProfile fill that
 * shared profile step by step. saveCurrentProfile and completeRegistration send the stored
 * profile, while updateProfile and saveProfile send a profile passed in. submitGender keeps the
 * token the server returns and moves the view to the profile step. Captcha sending and third-party
 * login are handed to SendCaptchaPresenter and ThirdLoginPresenter, and the city list is cached
 * after the first successful load.
 */
package com.xm98.account.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.account.contract.PerfectInfoContract;
import com.xm98.account.ui.fragment.InputProfileFragment;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.User;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PerfectInfoPresenter extends BasePresenter<PerfectInfoContract.Model, PerfectInfoContract.PerfectInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;
    @Inject
    ThirdLoginPresenter thirdLoginPresenter;
    @Inject
    SendCaptchaPresenter sendCaptchaPresenter;
    /**
     * Cache for loadCities. It stays null until the first successful load.
     */
    private List<CityBean> cities; //城市列表
    /**
     * gender and avatar are set only by fillProfile and read only by completeRegistration, which
     * sends them alongside the profile.
     */
    private int gender;
    private String avatar;
    /**
     * 当前个人资料
     */
    private InputProfileFragment.ProfileData profile = new InputProfileFragment.ProfileData();

    @Inject
    public PerfectInfoPresenter(PerfectInfoContract.Model model, PerfectInfoContract.PerfectInfoView rootView) {
        super(model, rootView);
    }

    public void setGender(String captcha) {
        // Only profile.captcha changes, and no request is sent.
        profile.captcha = captcha;
    }

    /**
     * 获取个人资料
     */
    public InputProfileFragment.ProfileData getProfile() {
        // Returns the stored object itself, not a copy, so edits made by the caller show up in
        // later submissions of the stored profile.
        return profile;
    }

    /**
     * 保存当前个人信息
     */
    public void saveCurrentProfile() {
        ((PerfectInfoContract.Model) mModel).submitQuickInfo(profile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {

                    }
                });
    }

    /**
     * Until fillProfile has run, gender is sent as 0 and avatar as null.
     */
    public void completeRegistration() {
        ((PerfectInfoContract.Model) mModel).submitWithAvatar(gender,avatar,profile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {

                    }
                });
    }

    /**
     * Clears the injected error handler, AppManager and Application after the base cleanup. The
     * profile and city cache stay in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 更新资料
     */
    public void updateProfile(InputProfileFragment.ProfileData profile) {
        ((PerfectInfoContract.Model) mModel).updateProfile(profile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView) {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {
                    }
                });
    }

    /**
     * 复制个人资料
     */
    public void copyProfile(InputProfileFragment.ProfileData profile) {
        // Avatar, birthday, city id, nickname and gender are copied even when empty or null.
        // cityName, mobile, password, token and captcha keep their current values.
        this.profile.avatar = profile.avatar;
        this.profile.birthday = profile.birthday;
        this.profile.cityId = profile.cityId;
        this.profile.setNickName(profile.getNickName());
        this.profile.gender = profile.gender;
        // An empty or null code in the source keeps the stored code, for example one set earlier
        // by setProfileFields.
        if (!TextUtils.isEmpty(profile.invitationCode)) {
            this.profile.invitationCode = profile.invitationCode;
        }

    }

    /**
     * 获取城市列表
     */
    public void loadCities(BaseObserver<List<CityBean>> observer) {
        // A non-empty cache goes to the observer right away, on the caller's thread, with no
        // request. An empty list from the server is cached too, but it fails this check, so the
        // next call fetches again.
        if (!CollectionUtils.isEmpty(cities)) {
            observer.onNext(cities);
            return;
        }
        ((PerfectInfoContract.Model) mModel).getCities()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<List<CityBean>>(mRootView) {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(List<CityBean> response) {
                        // The cache is filled before the observer is called, so a loadCities call
                        // made from inside that observer already sees it.
                        cities = response;
                        observer.onNext(cities);
                    }
                });

    }

    public void sendCaptcha(String phone, @SendCaptchaPresenter.CaptchaType int captchaType) {
        sendCaptchaPresenter.validateAndSendCaptcha(phone, captchaType);
        // The mobile is stored after the send call, even when the phone failed validation there.
        // submitGender later verifies against this value.
        profile.mobile = phone;
    }

    public void saveProfile(InputProfileFragment.ProfileData profile) {
        ((PerfectInfoContract.Model) mModel).submitProfile(profile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(User response) {

                    }
                });
    }

    /**
     * Only hands the platform to ThirdLoginPresenter; no state in this presenter changes.
     */
    public void thirdLogin(SHARE_MEDIA type) {
        thirdLoginPresenter.authorize(type);
    }


    /**
     * Overwrites all three fields, nulls included. profile.mobile, which submitGender reads, is
     * set here or by sendCaptcha.
     */
    public void setProfileFields(String phone, String password, String inviteCode) {
        profile.mobile = phone;
        profile.password = password;
        profile.invitationCode = inviteCode;
    }

    /**
     * 验证验证码
     */
    public void submitGender(String captcha, int captchaType) {
        // The captcha is stored before the request, so it stays in the profile even if
        // verification fails.
        profile.captcha = captcha;
        ((PerfectInfoContract.Model) mModel).requestVerifyCode(profile.mobile, captcha, captchaType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>(mRootView) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(String result) {
                        // The token is stored before the view moves on, so it is already in the
                        // profile when the profile step shows.
                        profile.token = result;
                        mRootView.showProfileStep();
                    }
                });
    }

    /**
     * Only local state changes. gender and avatar go to the presenter's own fields, not the
     * profile, and birthday is always replaced by the same fixed value whatever was stored.
     */
    public void fillProfile(int gender, String avatar, String cityName, String cityId, String nickName, String verifyToken) {
        this.gender = gender;
        this.avatar = avatar;
        profile.cityName = cityName;
        profile.birthday = "1992-01-01";
        profile.avatar = cityId;
        profile.setNickName(nickName);
        profile.token = verifyToken;
    }


    /**
     * Sends only its arguments. The stored profile is neither read nor updated, and onFailure
     * below routes the failure codes itself.
     */
    public void register(int gender,String cityName, String birthday, String cityId, String avatar, String nickName,int mode) {
        ((PerfectInfoContract.Model) mModel).bindThirdParty(gender, cityName, birthday, cityId, avatar, nickName, mode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<User>(mRootView,false) {

                    @Override
                    public void onFailure(int code, String message) {
                        // Code 4018 asks the view to retry. Every other code goes to onSelected.
                        if (code == 4018) {
                            mRootView.onRetry();
                        } else {
                            mRootView.onSelected(code, message);
                        }
                    }

                    @Override
                    public void onNext(User response) {
                    }
                });
    }


    /**
     * 校验手机号
     */
    public void checkPhone(String phone, BaseObserver<Boolean> observer) {
        ((PerfectInfoContract.Model) mModel).checkNickname(phone)
                .subscribe(new BaseObserver<Boolean>(this,mRootView) {

                    // The result and any failure code and message pass through unchanged to the
                    // caller's observer. This BaseObserver is also given the presenter itself.
                    @Override
                    public void onNext(Boolean response) {
                        observer.onNext(response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        observer.onFailure(code,message);
                    }
                });

    }
}
