/*
 * Settings screen with four on/off switches: new message, tone, vibration and notifications.
 * initData caches the views, styles the explanatory text, reads each switch's starting state from
 * SettingsStore and draws the matching icon. initViews attaches listeners that use the view fields
 * initData assigns; each listener goes through onViewClicked. onViewClicked flips a local boolean,
 * redraws that icon and writes the new value through AccountService.messageService. Reads come
 * from SettingsStore and writes go through MessageService, so the booleans in this class are the
 * only link between the two while the screen is open.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.service.AccountService;
import com.xm98.common.service.MessageService;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.mine.R;
import com.xm98.mine.databinding.UserActivityNotificationsBinding;

import org.jetbrains.annotations.NotNull;

@Route(path = "/user/notifications")
public class NotificationsActivity extends BaseActivity<UserActivityNotificationsBinding, IPresenter> {
    /**
     * These view references are copied from the binding in initData; until then they are null.
     */
    TextView tvNotification;

    ImageView ivNewMessage;

    ImageView ivTone;

    ImageView ivVibration;

    ImageView ivNotifications;
    /**
     * In-memory mirror of each switch. The icon is always chosen from it, so it must start from
     * the value SettingsStore reports.
     */
    private boolean newMessageOn;
    private boolean toneOn;
    private boolean vibrationOn;
    private boolean notificationsOn;

    // Flips the tapped switch, updates its icon and stores the new state
    public void onViewClicked(View view) {
        // The service is read from a static field on each tap. An id that matches none of the four
        // switches changes nothing.
        MessageService service = AccountService.messageService;
        int id = view.getId();
        if (id == R.id.user_iv_notifications_newmessage) {
            newMessageOn = !newMessageOn;
            ivNewMessage.setImageResource(newMessageOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
            service.setPushEnabled(newMessageOn);
        } else if (id == R.id.user_iv_notifications_tone) {
            toneOn = !toneOn;
            // Tone is stored inverted. For example, turning tone on (toneOn true) calls
            // setNoDisturb(false).
            service.setNoDisturb(!toneOn);
            ivTone.setImageResource(toneOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
        } else if (id == R.id.user_iv_notifications_vibration) {
            vibrationOn = !vibrationOn;
            service.setVibrateEnabled(vibrationOn);
            ivVibration.setImageResource(vibrationOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
        } else if (id == R.id.user_iv_notifications_notifications) {
            notificationsOn = !notificationsOn;
            service.setNotifyEnabled(notificationsOn);
            ivNotifications.setImageResource(notificationsOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        // White status bar over the light grey window background that initData sets.
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    /**
     * Nothing is injected: the presenter type is the bare IPresenter and no component is built.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void initViews() {
        // Every switch listener runs onViewClicked first and then the analytics tracking call.
        ivNewMessage.setOnClickListener(v -> {
            onViewClicked(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivTone.setOnClickListener(v -> {
            onViewClicked(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivVibration.setOnClickListener(v -> {
            onViewClicked(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This is the same view that initData stores in ivNotifications.
        binding.userIvNotificationsNotifications.setOnClickListener(v -> {
            onViewClicked(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void initOverlay() {
        // Characters 9 up to 30 (end exclusive) of the string get an 11sp size and the secondary
        // text colour. The string must be at least 30 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(getString(R.string.notification));
        ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(11)), 9, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextSecondary)), 9, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvNotification.setText(ss);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fields must be assigned before initOverlay and the icon updates below, which all use
        // them.
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        tvNotification = binding.userTvNotificationsNotification;
        ivNewMessage = binding.userIvNotificationsNewmessage;
        ivTone = binding.userIvNotificationsTone;
        ivVibration = binding.userIvNotificationsVibration;
        ivNotifications = binding.userIvNotificationsNotifications;
        initOverlay();
        // Each switch takes its starting state from SettingsStore and shows the on or off icon to
        // match.
        newMessageOn = SettingsStore.getInstance().isNewMessageEnabled();
        ivNewMessage.setImageResource(newMessageOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
        toneOn = SettingsStore.getInstance().isToneEnabled();
        ivTone.setImageResource(toneOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
        vibrationOn = SettingsStore.getInstance().isVibrationEnabled();
        ivVibration.setImageResource(vibrationOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);

        notificationsOn = SettingsStore.getInstance().isNotificationEnabled();
        ivNotifications.setImageResource(notificationsOn ? R.mipmap.user_ic_setting_switch_on : R.mipmap.user_ic_setting_switch_off);
    }

    @Override
    protected UserActivityNotificationsBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return UserActivityNotificationsBinding.inflate(layoutInflater);
    }
}
