/*
 * Runs a social-platform sign-in. authorize checks that the chosen platform's app is installed,
 * installs a UMShareAPI config with isNeedAuthOnGetUserInfo turned on, and requests the user
 * profile, passing the listener kept in a field. When the profile arrives, the listener reduces
 * the key-value data to a source number, an account id, an avatar url, a name, a gender number and
 * a city. It then passes these to the model's third-party login call. onDestroy clears the
 * listener, so authorize belongs only to the presenter's live period.
 */
package com.xm98.account.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.common.bean.User;
import com.xm98.common.constant.Scopes;
import com.xm98.common.constant.Steps;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ThirdLoginPresenter extends BasePresenter<ThirdLoginContract.Model, ThirdLoginContract.ThirdLoginView> {


    /**
     * Only onComplete acts. The start, error and cancel callbacks are empty, so a failed or
     * cancelled authorization reaches neither the model nor the view.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Logs each returned key, never its value.
            for (String key : data.keySet()) {
                LogUtils.d("key: " + key);
            }
            // WEIXIN maps to 2 and every other platform, QQ included, maps to 3.
            int via = platform == SHARE_MEDIA.WEIXIN ? 2 : 3;
            // A non-empty uid wins; otherwise unionid is read. For example, with uid "" and
            // unionid "u1" the scope is "u1". If the chosen value is also null or empty, the call
            // below falls back to openid.
            String scope = data.get(TextUtils.isEmpty(data.get("uid")) ? "unionid" : "uid");
            String avatar = data.get("iconurl");
            // A missing iconurl leaves avatar null, and it is passed on as null. replace changes
            // every occurrence, so "a/132/b/132" becomes "a/0/b/0".
            if (null != avatar) {
                // Swap the "/132" size segment of the avatar url for "/0"
                avatar = avatar.contains("/132") ? avatar.replace("/132", "/0") : avatar;
            }
            // Arguments follow thirdLogin's order: source number, id, avatar, nickname, gender
            // number, city. The gender string is first turned into an int by
            // CommonHelper.genderToInt.
            thirdLogin(via, TextUtils.isEmpty(scope) ? data.get("openid") : scope, avatar, data.get("name"), CommonHelper.genderToInt(data.get("gender")), data.get("city"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };



    @Inject
    public ThirdLoginPresenter(ThirdLoginContract.Model model, ThirdLoginContract.ThirdLoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The listener is cleared after the base teardown. From then on getPlatformInfo would
        // receive null, so authorize must not be called once the presenter is destroyed.
        super.onDestroy();
        authListener = null;
    }

    /**
     * If the platform app is missing, a toast reports it and no request is made. WEIXIN gets the
     * WeChat wording, and any other platform gets the QQ wording.
     */
    public void authorize(SHARE_MEDIA share_media) {
        if (!UMShareAPI.get(mRootView.getActivity()).isInstall(mRootView.getActivity(), share_media)) {
            ToastHelper.showToast(share_media == SHARE_MEDIA.WEIXIN ? "未安装微信" : "未安装QQ");
            return;
        }
        // The config is created fresh and set on UMShareAPI before getPlatformInfo, so the profile
        // request runs with that setting.
        UMShareConfig shareConfig = new UMShareConfig();
        shareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mRootView.getActivity()).setShareConfig(shareConfig);
        UMShareAPI.get(mRootView.getActivity()).getPlatformInfo(mRootView.getActivity(), share_media, authListener);
    }

    /**
     * Subscribes to the model's third-party login stream with a BaseObserver bound to this
     * presenter and its view.
     */
    private void thirdLogin( @Scopes.Marker int via, String via_scope, String via_avatar, String via_nickname, @Steps.Marker int via_sex, String via_city) {
        mModel.loginWithThirdParty(via, via_scope, via_avatar, via_nickname, via_sex, via_city).subscribe(new BaseObserver<User>(this, mRootView) {
            @Override
            public void onNext(User data) {

            }

            @Override
            public void onFailure(int code, String message) {

            }



        });
    }

}
