/*
 * Settings screen. Tapping a row opens another screen, toggles one of three switches stored in
 * SettingsStore, clears the cache after a storage permission check, offers an update, or confirms
 * logout. initData takes view references from the binding, asks the presenter for the latest
 * version and loads the current values; the presenter answers later through showVersion and
 * onLogout. Most rows go through onViewClicked, which dispatches on the view id. State kept across
 * calls: latestVersion for the version row, needSetPassword for the password row, and
 * splashVoiceOn for the splash switch.
 */
package com.xm98.mine.ui.activity;

import android.annotation.SuppressLint;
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
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.common.bean.User;
import com.xm98.common.bean.VersionBean;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.dialog.UpdateDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.core.util.CacheUtils;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.databinding.UserActivitySettingBinding;
import com.xm98.mine.component.SettingComponentImpl;
import com.xm98.mine.di.module.SettingModule;
import com.xm98.mine.presenter.SettingPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import org.simple.eventbus.Subscriber;

@Route(path = "/user/setting")
public class SettingActivity extends BaseActivity<UserActivitySettingBinding, SettingPresenter> implements SettingContract.SettingView {

    /**
     * Assigned from the binding in initData. refreshIdentStatus, showVersion and the click
     * branches write through these fields, so they need initData to have run first.
     */
    TextView identStatusView;
    TextView cacheSizeView;
    TextView versionView;
    TextView versionTitleView;
    TextView modifyPwdView;
    ImageView splashVoiceView;
    ImageView chatRoomEffectView, upMikeVoiceView;
    /**
     * Copy of the splash voice switch. It is read from SettingsStore in initData, then flipped and
     * written back on each tap. The other two switches read their state from the view's selected
     * flag instead.
     */
    private boolean splashVoiceOn;
    /**
     * Read once in initData from the current user. Both the password row's label and its click
     * target follow this flag, so they stay in step until the screen is rebuilt.
     */
    boolean needSetPassword;

    /**
     * Null until showVersion is called. Tapping the version row while it is null shows the
     * already-latest toast rather than the update dialog.
     */
    VersionBean latestVersion = null;

    /**
     * Keeps the base view config and only changes the status bar colour to white.
     */
    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    /**
     * Every row except help and feedback is routed to onViewClicked, which does its own tracking
     * on its last line. Help and feedback bypass it, so their lambdas call
     * SensorsDataAutoTrackHelper themselves.
     */
    @Override
    protected void initViews() {
        binding.userTvSettingBindAcount.setOnClickListener(this::onViewClicked);
        binding.userRlSettingIdent.setOnClickListener(this::onViewClicked);
        binding.userTvSettingModifyPwd.setOnClickListener(this::onViewClicked);
        binding.userTvSettingBlack.setOnClickListener(this::onViewClicked);
        binding.userTvSettingNotifications.setOnClickListener(this::onViewClicked);
        binding.userIvSettingSplashVoice.setOnClickListener(this::onViewClicked);
        binding.userRlSettingClearCache.setOnClickListener(this::onViewClicked);
        binding.userRlSettingVersion.setOnClickListener(this::onViewClicked);
        binding.userRlSettingSupervision.setOnClickListener(this::onViewClicked);
        binding.userTvSettingAbout.setOnClickListener(this::onViewClicked);
        binding.userTvSettingLogout.setOnClickListener(this::onViewClicked);
        binding.userIvSettingChatRoomEffect.setOnClickListener(this::onViewClicked);
        binding.userIvSettingChatRoomUpMikeVoice.setOnClickListener(this::onViewClicked);
        binding.userTvHelp.setOnClickListener(view -> {
            openHelp();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userTvFeedback.setOnClickListener(view -> {
            openFeedback();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * openFeedback and openHelp only navigate through the wallet navigator and change no state in
     * this activity.
     */
    public void openFeedback() {
        RouterManager.getInstance().getWalletNavigator().toFeedback();
    }

    public void openHelp() {
        RouterManager.getInstance().getWalletNavigator().toHelp();
    }




    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected by Preconditions before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Reads the session user every time it runs, so a verification finished after the screen
     * opened appears once this is called again.
     */
    private void refreshIdentStatus() {
        User user = AccountService.SessionManager.getUser();
        if (user.isIdentVerified()) identStatusView.setText(R.string.ident_audit_success);
        else if (user.isIdentVerified()) identStatusView.setText(R.string.unident);
    }

    /**
     * Finds the status view by id rather than through the binding, then picks one of two fixed
     * labels from SettingsStore's supervision flag. It is called from both initData and onResume,
     * so a change made on the supervision screen shows on return.
     */
    private void refreshSupervisionStatus() {
        TextView supervisionStatus = findViewById(R.id.user_tv_setting_supervision_status);
        supervisionStatus.setText(SettingsStore.getInstance().isSupervisionOn() ? "已开启" : "未开启");
    }

    /**
     * Subscriber for the ident_audit_success tag. The Bundle is ignored; the status is read again
     * from the session user.
     */
    @Subscriber(tag = "ident_audit_success")
    public void identAuditSuccess(Bundle args) {
        refreshIdentStatus();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity given to SettingModule, then injects this
        // activity. mPresenter has to be set by this step, because initData calls
        // mPresenter.requestVersion.
        SettingComponentImpl.builder().appComponent(appComponent).settingModule(new SettingModule(this)).build().inject(this);
    }

    @Override
    protected UserActivitySettingBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivitySettingBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view fields are assigned first, because every later step in this method, and
        // refreshIdentStatus, writes through them.
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        identStatusView = binding.userTvSettingIdentStatus;
        cacheSizeView = binding.userTvSettingCacheSize;
        versionView = binding.userTvSettingVersion;
        versionTitleView = binding.userTvSettingVersionTitle;
        modifyPwdView = binding.userTvSettingModifyPwd;
        splashVoiceView = binding.userIvSettingSplashVoice;
        chatRoomEffectView = binding.userIvSettingChatRoomEffect;
        upMikeVoiceView = binding.userIvSettingChatRoomUpMikeVoice;
        // The version request starts here, but the reply arrives through showVersion; until then
        // latestVersion stays null.
        mPresenter.requestVersion();
        // The cache size is computed on the calling thread here, while the clearing in
        // onViewClicked runs on the io scheduler.
        cacheSizeView.setText(CacheUtils.getCacheSize(getActivity()));
        versionView.setText(getString(R.string.current_version, AppUtils.getAppVersionName()));
        refreshIdentStatus();
        // All three switches are restored from SettingsStore. Only the splash value is also kept
        // in a field, because its click branch toggles that field rather than the view state.
        splashVoiceOn = SettingsStore.getInstance().isSplashVoiceOn();
        splashVoiceView.setSelected(splashVoiceOn);
        refreshSupervisionStatus();
        boolean effect = SettingsStore.getInstance().isChatRoomEffectOn();
        chatRoomEffectView.setSelected(effect);
        boolean upVoice = SettingsStore.getInstance().isUpMikeVoiceOn();
        upMikeVoiceView.setSelected(upVoice);

        // This flag decides both the text set below and which password screen onViewClicked opens.
        needSetPassword = CommonHelper.getCurrentUser().needSetPassword();
        if (needSetPassword) {
            modifyPwdView.setText(getString(R.string.set_pwd));
        } else {
            modifyPwdView.setText(getString(R.string.modify_pwd));
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLogout() {
        // Called after the presenter's logout. It shows a toast and sends an empty message with
        // code 1 through MessageUtils.
        ToastHelper.showToast(getString(R.string.logout_success));
        MessageUtils.sendEmptyMessage(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSupervisionStatus();
    }

    /**
     * One handler for every row wired in initViews, chosen by view id. An id matching no branch
     * does nothing but still reaches the tracking call at the end.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.user_tv_setting_bind_acount) {
            RouterManager.getInstance().getWalletNavigator().toAccountBind();
        } else if (id == R.id.user_rl_setting_ident) {
            RouterManager.getInstance().getWalletNavigator().toIdentify(3);
        } else if (id == R.id.user_tv_setting_modify_pwd) {//修改或者设置密码
            if(needSetPassword) {
                RouterManager.getInstance().getWalletNavigator().toSetPassword();
            }else{
                RouterManager.getInstance().getWalletNavigator().toModifyPassword();
            }
        }else if (id == R.id.user_tv_setting_black) {
            RouterManager.getInstance().getWalletNavigator().toBlackList();
        } else if (id == R.id.user_tv_setting_notifications) {
            RouterManager.getInstance().getWalletNavigator().toNotificationSetting();
        } else if (id == R.id.user_iv_setting_splash_voice) {
            // Example: splashVoiceOn goes from false to true, and the view's selected state and
            // SettingsStore both receive true, keeping field, view and store equal.
            splashVoiceOn = !splashVoiceOn;
            splashVoiceView.setSelected(splashVoiceOn);
            SettingsStore.getInstance().setSplashVoiceOn(splashVoiceOn);
        } else if (id == R.id.user_iv_setting_chat_room_effect) {
            // These two switches take their new value from the tapped view's selected state, so no
            // field is kept. Tapping a selected view stores false.
            boolean effect = !view.isSelected();
            view.setSelected(effect);
            SettingsStore.getInstance().setChatRoomEffectOn(effect);
        } else if (id == R.id.user_iv_setting_chat_room_upMikeVoice) {
            boolean upVoice = !view.isSelected();
            view.setSelected(upVoice);
            SettingsStore.getInstance().setUpMikeVoiceOn(upVoice);
        } else if (id == R.id.user_rl_setting_clear_cache) {//清缓存
            // The cache is cleared only after STORAGE permission is granted. If it is denied, the
            // code posts message 3 with the permission_write string instead.
            PermissionUtils.permission(PermissionConstants.STORAGE)
                    .rationale((activity, shouldRequest) -> shouldRequest.again(false))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        @SuppressLint("CheckResult")
                        public void onGranted() {
                            // clearCache runs in doOnNext on the io scheduler. Afterwards the size
                            // text is recomputed and the success toast shown on the main thread,
                            // because they touch views.
                            Observable.just(SettingActivity.this)
                                    .subscribeOn(Schedulers.io())
                                    .doOnNext(context -> {
                                        CacheUtils.clearCache(getActivity());
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(context -> {
                                        cacheSizeView.setText(CacheUtils.getCacheSize(getActivity()));
                                        ToastHelper.showToast(getString(R.string.clear_cache_success));
                                    });
                        }

                        @Override
                        public void onDenied() {//手机存储权限
                            MessageUtils.sendMessageWithObject(3, R.string.permission_write);
                        }
                    })
                    .request();
        } else if (id == R.id.user_rl_setting_version) {
            // The update dialog opens only when showVersion has delivered a bean that requires an
            // update. A null bean, or one that needs no update, leads to the toast.
            if (latestVersion != null && latestVersion.isUpdateRequired()) {
                UpdateDialog
                        .newInstance(this, latestVersion)
                        .show(getSupportFragmentManager());
            } else {
                ToastHelper.showToastResource(R.string.current_is_last_version);
            }
        } else if (id == R.id.user_rl_setting_supervision) {
            RouterManager.getInstance().getWalletNavigator().toSupervision(false);
        } else if (id == R.id.user_tv_setting_about) {
            RouterManager.getInstance().getWalletNavigator().toAbout();
        } else if (id == R.id.user_tv_setting_logout) {//退出登录
            // Logout waits for the confirm button; mPresenter.logout2 runs before the dialog
            // closes, and success is reported back through onLogout.
            PickDialog.build(view.getContext(), 0)
                    .setNegativeButton(R.string.cancel, dialog -> {
                        dialog.dismiss();
                        return null;
                    })
                    .setPositiveButton(R.string.confirm, dialog -> {
                        mPresenter.logout2();
                        dialog.dismiss();
                        return null;
                    })
                    .setContent(getString(R.string.logout_message))
                    .show();
        }
        // Reached after every branch, including the permission and dialog branches whose work
        // finishes later, so each tap is tracked once at click time.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showVersion(VersionBean bean) {
        // The bean is stored even when it is null, so the version row always acts on the latest
        // reply. This method only adds the badge and never removes it.
        latestVersion = bean;
        if (bean != null && bean.isUpdateRequired()) {//判断当前是否是最新的版本
            Drawable redDrawable = getResources().getDrawable(R.mipmap.user_ic_new_version);
            versionTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, redDrawable, null);
        }
    }

}
