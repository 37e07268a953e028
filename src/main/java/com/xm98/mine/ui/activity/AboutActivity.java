/*
 * Shows the app name and a "V"-prefixed version name, and counts taps on the logo so that every
 * fourth tap constructs a TinkerDebugDialog. Each tap is also reported to the analytics click
 * tracker.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.mine.databinding.UserActivityAboutBinding;
import com.xm98.mine.tinker.TinkerDebugDialog;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：关于我们页面</p>
 *
 */
@Route(path = "/user/about")
public class AboutActivity extends BaseActivity<UserActivityAboutBinding, com.jess.arms.mvp.IPresenter> {

    /**
     * Logo taps since the last dialog; a new activity instance starts again from 0.
     */
    private int clickCount = 0;

    @Override
    protected UserActivityAboutBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityAboutBinding.inflate(inflater);
    }

    /**
     * Library should implement this method to set component for this Activity
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        binding.userTvAboutAppname.setText(AppUtils.getAppName());
        // For a version name of "1.2.0" the label reads "V1.2.0".
        binding.userTvAboutAppversion.setText(String.format("V%s", AppUtils.getAppVersionName()));
        binding.userIvAboutLogo.setOnClickListener(v -> {

            // Pre-increment means taps 1 to 3 do nothing and the fourth reaches 4; resetting to 0
            // lets another four taps open the dialog again.
            if (++clickCount == 4) {
                new TinkerDebugDialog(this);

                clickCount = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
