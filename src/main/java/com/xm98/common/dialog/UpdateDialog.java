package com.xm98.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.xm98.common.bean.VersionBean;
import com.xm98.common.databinding.UserDialogVersionUpdateBinding;

/**
 * 版本更新弹窗：显示新版本号和更新说明，点“更新”用浏览器打开下载地址；强制更新时不能关闭。
 */
public class UpdateDialog extends BaseDialog<UserDialogVersionUpdateBinding> {

    private static final String KEY_VERSION = "version";

    public static UpdateDialog newInstance(Context context, VersionBean version) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_VERSION, version);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected UserDialogVersionUpdateBinding createBinding(@NonNull LayoutInflater inflater) {
        return UserDialogVersionUpdateBinding.inflate(inflater);
    }

    @Override
    protected void initView(View rootView, AlertDialog dialog) {
        VersionBean version = requireArguments().getParcelable(KEY_VERSION);
        if (version == null) return;
        setCancelable(!version.isMandatory());
        binding.userTvVersionUpdateDialogMessageTitle.setText(version.getTitle());
        binding.userTvVersionUpdateDialogMessageContent.setText(version.getContent());
        binding.userTvVersionUpdateDialogNewVersion.setText("V" + version.getVersionNumber());
        binding.userTvVersionUpdateDialogVersion.setText("当前版本 V" + AppUtils.getAppVersionName());
        binding.userTvVersionUpdateDialogUpdate.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(version.getUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
            }
            if (!version.isMandatory()) dismiss();
        });
    }

    @Override
    protected float getWidthRatio() {
        return 0.8f;
    }
}
