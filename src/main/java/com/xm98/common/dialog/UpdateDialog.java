/*
 * Shows an update prompt for a VersionBean: newInstance stores the bean in the fragment arguments,
 * and initView reads it back to fill the title, notes, new-version and current-version labels.
 * Tapping update starts DownloadService with the URL, a file name and the title, then closes the
 * dialog unless the version is mandatory.
 */
package com.xm98.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.xm98.common.bean.VersionBean;
import com.xm98.common.databinding.UserDialogVersionUpdateBinding;
import com.xm98.common.service.DownloadService;

/**
 * 版本更新弹窗：显示新版本号和更新说明，点“更新”由 DownloadService 下载并安装；强制更新时不能关闭。
 */
public class UpdateDialog extends BaseDialog<UserDialogVersionUpdateBinding> {

    private static final String KEY_VERSION = "version";

    public static UpdateDialog newInstance(Context context, VersionBean version) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        // As a fragment argument the bean is restored with the fragment, so initView can read it
        // after recreation.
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
        // Without a bean the layout's own texts stay and the update button gets no listener.
        if (version == null) return;
        // Mandatory means setCancelable(false): back and outside taps no longer close it, and the
        // click handler below leaves it open too.
        setCancelable(!version.isMandatory());
        binding.userTvVersionUpdateDialogMessageTitle.setText(version.getTitle());
        binding.userTvVersionUpdateDialogMessageContent.setText(version.getContent());
        // For example, versionNumber "2.3.0" shows "V2.3.0"; the current label uses the installed
        // app's version name.
        binding.userTvVersionUpdateDialogNewVersion.setText("V" + version.getVersionNumber());
        binding.userTvVersionUpdateDialogVersion.setText("当前版本 V" + AppUtils.getAppVersionName());
        binding.userTvVersionUpdateDialogUpdate.setOnClickListener(v -> {
            // An empty or null URL skips the download but still dismisses a non-mandatory dialog.
            if (!TextUtils.isEmpty(version.getUrl())) {
                // FileUtils.getFileName keeps the text after the last separator, so a URL ending
                // in "/app-release.apk" gives the name "app-release.apk".
                requireContext().startService(new Intent(requireContext(), DownloadService.class)
                        .putExtra("url", version.getUrl())
                        .putExtra("name", FileUtils.getFileName(version.getUrl()))
                        .putExtra("title", version.getTitle()));
            }
            if (!version.isMandatory()) dismiss();
        });
    }

    @Override
    protected float getWidthRatio() {
        return 0.8f;
    }
}
