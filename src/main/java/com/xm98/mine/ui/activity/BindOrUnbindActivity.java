/*
 * Shows and changes whether the account is linked to a phone, WeChat or QQ login, driven by the
 * bind_type and bind_status intent extras. initData reads those extras and redraws the icon, texts
 * and action button for the current state. A click on the button either starts a Umeng
 * authorization, whose authListener sends the returned uid to the presenter, or asks the presenter
 * to unbind. The presenter reports back through onClaimSuccess or onClaimFailure, which call
 * updateBindState. That method saves the user, rewrites the intent extra and re-runs initData, so
 * the screen always renders from the intent.
 */
package com.xm98.mine.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.common.constant.Levels;
import com.xm98.common.bean.User;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.contract.TaskRewardContract;
import com.xm98.mine.component.BindOrUnbindComponentImpl;
import com.xm98.mine.di.module.BindOrUnbindModule;
import com.xm98.mine.databinding.UserActivityBindOrUnbindBinding;
import com.xm98.mine.presenter.BindOrUnbindPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * 描述 : 绑定或解绑三方登录
 **/
@Route(path = "/user/other_bind")
public class BindOrUnbindActivity extends BaseActivity<UserActivityBindOrUnbindBinding, BindOrUnbindPresenter>
        implements TaskRewardContract.TaskRewardView {


    /**
     * View references taken from the binding in initData; each redraw assigns them again.
     */
    ImageView bindIcon;
    TextView bindTypeText;
    TextView bindStatusText;
    RadiusTextView actionButton;


    /**
     * 0 means the account is bound and 1 means it is not, matching what updateBindState writes
     * back into the intent.
     */
    @Levels.Marker
    private int bindStatus;
    /**
     * 2 is phone, 3 is WeChat and 4 is QQ; the presenter uses its own platform codes, 1 for WeChat
     * and 2 for QQ.
     */
    @Levels.Marker
    private int bindType;

    /**
     * 分享
     */
    private UMShareAPI shareApi;


    /**
     * Only WeChat (3) and QQ (4) change a flag on the stored user; for phone (2) the user is saved
     * unchanged. Writing bind_status back into the intent and calling initData is what redraws the
     * screen, for example isBind=false stores 1 and shows the "go bind" state.
     */
    public void updateBindState(boolean isBind) {
        User user = CommonHelper.getCurrentUser();
        if (this.bindType == 3) {
            user.setWechatBind(isBind);
        } else if (this.bindType == 4) {
            user.setQqBind(isBind);
        }
        CommonHelper.saveUserInfo(user);
        MessageUtils.postEvent("update_third_bind");
        getIntent().putExtra("bind_status", isBind ? 0 : 1);
        initData(null);
    }


    /**
     * 授权的回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Each callback only logs, except onComplete, which is the only path that reaches the
            // presenter.
            LogUtils.e(platform.getName()+"onStart");
        }

        /**
         * @desc 授权成功
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //平台类型（1:微信 2:qq）
            //获取openid授权返回信息
            int type = platform==SHARE_MEDIA.WEIXIN ? 1 : 2;
            // The uid from the authorization data is sent as the id of the account to bind, with
            // type 1 for WeChat and 2 for anything else, so a QQ authorization sends 2.
            LogUtils.e(platform.getName()+"onComplete");
            mPresenter.bindAccount(data.get("uid"), type);

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A failed or cancelled authorization leaves the screen and the stored user unchanged.
            LogUtils.e(platform.getName()+"失败"+t.getMessage());

        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e(platform.getName()+"取消");
        }
    };


    /**
     * 授权回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Forwards the result to the Umeng SDK so that authorizations returning through an activity
       // result can reach authListener.
       UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 操作
     * @param view view
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only the action button is handled, and only for WeChat or QQ; phone (2) and any other
        // bindType do nothing. The analytics call still runs for every click.
        int id = view.getId();
        if (id == R.id.user_tv_bind_or_action) {
            // Unbound (1) starts an authorization for the matching platform; bound (0) unbinds
            // with the presenter's platform code, so QQ (4) sends 2 and WeChat (3) sends 1.
            if (bindStatus == 1) {
                 //绑定
                if (bindType == 4) {
                    //qq绑定
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } else if (bindType == 3) {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
            } else if (bindStatus == 0) {
                // 解绑
                if (bindType == 4) {
                    //qq解绑
                    mPresenter.unbindAccount(2);
                } else if (bindType == 3) {
                    //微信解绑
                    mPresenter.unbindAccount(1);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置导航栏标题
     *
     * @return ViewConfig
     */
    @Override
    public ViewConfig getViewConfig() {
        // Reads the same extras as initData; when bind_type is missing, the default of 2 selects
        // the phone title.
        bindStatus = getIntent().getIntExtra("bind_status", 0);
        bindType = getIntent().getIntExtra("bind_type", 2);
        if (bindType == 3) {
            return super.getViewConfig().withToolbarTitle(getString(R.string.wechat_bind));
        } else if (bindType == 4) {
            return super.getViewConfig().withToolbarTitle(getString(R.string.qq_bind));
        }
        return super.getViewConfig().withToolbarTitle(getString(R.string.phone_bind));
    }


    /**
     * 绑定成功
     */
    @Override
    public void onClaimSuccess() {
        // Called after a successful bind: shows the toast and marks the account bound (status 0).
        ToastHelper.showToast(getString(R.string.bind_success));
        updateBindState(true);
    }

    /**
     * 解绑成功
     */
    @Override
    public void onClaimFailure() {
        // Called after a successful unbind: shows the unbind toast and marks the account unbound
        // (status 1).
        ToastHelper.showToast(getString(R.string.unbind_success));
        updateBindState(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindOrUnbindComponentImpl.newBuilder()
                .appComponent(appComponent)
                .bindOrUnbindModule(new BindOrUnbindModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected UserActivityBindOrUnbindBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return  UserActivityBindOrUnbindBinding.inflate(inflater);
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {
        // Also called from updateBindState, so the listener, the Umeng instance and all the view
        // state are set again on every refresh.
        bindIcon = binding.userIvBindOrUnbindIcon;
        bindTypeText = binding.userTvBindOrUnbindTypeMessage;
        bindStatusText = binding.userTvBindOrUnbindStatusMessage;
        actionButton = binding.userTvBindOrAction;

        actionButton.setOnClickListener(this::onViewClicked);

        shareApi = UMShareAPI.get(this);
        bindStatus = getIntent().getIntExtra("bind_status", 0);
        bindType = getIntent().getIntExtra("bind_type", 2);
        // The defaults are status 0 (bound) and type 2 (phone).
        LogUtils.e("type--->"+bindType+"status--->%d"+bindStatus);
        // Check-mark drawable placed to the left of the type text only in the bound WeChat and QQ
        // states.
        Drawable drawable = getResources().getDrawable(R.mipmap.user_ic_already_bind);
        bindTypeText.setCompoundDrawablePadding(ConvertUtils.dp2px(7));
        switch (bindType) {
            case 2:
                // The phone type is drawn only when bound, showing the user's number; when unbound
                // the layout keeps its defaults and the button is never made visible.
                if (bindStatus == 0) {
                    bindTypeText.setVisibility(View.VISIBLE);
                    //已绑定
                    bindIcon.setImageResource(R.mipmap.user_ic_phone_bind);
                    bindTypeText.setVisibility(View.VISIBLE);
                    bindStatusText.setVisibility(View.VISIBLE);
                    bindTypeText.setText(getString(R.string.phone_bind));
                    bindStatusText.setText(CommonHelper.getCurrentUser().getPhone());
                    bindStatusText.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                }
                break;
            case 3:
                // Bound WeChat hides the status line and offers "remove bind"; unbound shows a
                // hint line and offers "go bind".
                if (bindStatus == 0) {
                    //已绑定
                    bindIcon.setImageResource(R.mipmap.user_ic_wechat_bind);
                    bindTypeText.setText(getString(R.string.already_bind_wechat));
                    bindStatusText.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(getString(R.string.remove_bind));
                    bindTypeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                else {
                    //未绑定
                    bindIcon.setImageResource(R.mipmap.user_ic_wechat_unbind);
                    bindTypeText.setText(getString(R.string.wechat_bind));
                    bindStatusText.setText(getString(R.string.bind_wechat_after));
                    bindStatusText.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(getString(R.string.goto_bind));
                }
                break;
            case 4:
                // Same layout as WeChat, using the QQ icons and strings.
                if (bindStatus == 0) {
                    //已绑定
                    bindIcon.setImageResource(R.mipmap.user_ic_qq_bind);
                    bindTypeText.setText(getString(R.string.already_bind_qq));
                    bindStatusText.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(getString(R.string.remove_bind));
                    bindTypeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                else {
                    bindIcon.setImageResource(R.mipmap.user_ic_qq_unbind);
                    bindTypeText.setText(getString(R.string.qq_bind));
                    bindStatusText.setVisibility(View.VISIBLE);
                    bindStatusText.setText(getString(R.string.bind_qq_after));
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(getString(R.string.goto_bind));
                }
                break;
            // Any other bindType leaves the layout untouched.
            default:
                break;
        }
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onLoadFailure() {

    }
}
