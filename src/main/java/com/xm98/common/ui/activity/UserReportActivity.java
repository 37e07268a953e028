/*
 * Collects a report about the id passed in the intent: one required reason out of five toggles, an
 * optional block flag, a description of up to MAX_DESC_LENGTH characters with a live counter, and
 * the pictures held by the AddImageView. submit checks the reason first. With no pictures it
 * reports at once with an empty picture string; otherwise it shows loading and uploads them
 * through UploadPresenter, whose onUploadSuccess passes the returned path on to report. report
 * sends the data through the screen's presenter, and the SubmitContract callbacks toggle loading,
 * show the outcome and close the screen on success.
 */
package com.xm98.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.contract.SubmitContract;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.databinding.UserActivityUserReportBinding;
import com.xm98.common.di.component.DaggerUserReportComponent;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.di.provider.UserReportModule;
import com.xm98.common.model.codes.MediaTypes;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.presenter.UserReportPresenter;
import com.xm98.core.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <p>描述：举报</p>
 * 选一个举报原因（必选）、可选拉黑、填写描述、附截图；有截图时先上传，拿到地址后再提交。
 */
@Route(path = "/common/report")
public class UserReportActivity extends BaseActivity<UserActivityUserReportBinding, UserReportPresenter>
        implements SubmitContract.View, UploadContract.View {

    /**
     * Enforced by the input filter and shown as the denominator of the counter.
     */
    private static final int MAX_DESC_LENGTH = 200;

    @Inject
    UploadPresenter mUploadPresenter;

    /**
     * Ordered so that index i maps to reason id i + 1; changing the order changes the ids sent.
     */
    private TextView[] reasonViews;
    /**
     * Reason id sent to the server: the 1-based index in {@link #reasonViews}, 0 while none is chosen.
     */
    private int reasonId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserReportComponent.builder()
                .appComponent(appComponent)
                .userReportModule(new UserReportModule(this))
                .uploadModule(new UploadModule(this))
                .build()
                .injectUserReportActivity(this);
    }

    @Override
    protected UserActivityUserReportBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityUserReportBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("举报");
        reasonViews = new TextView[]{binding.userTvReportAdv, binding.userTvReportFraud, binding.userTvReportVulgar,
                binding.userTvReportThreat, binding.userTvReportOther};
        for (int i = 0; i < reasonViews.length; i++) {
            // Copied into a per-iteration local because the lambda can only capture an effectively
            // final value; tapping the third view sets reasonId to 3.
            int id = i + 1;
            reasonViews[i].setOnClickListener(v -> {
                reasonId = id;
                // Selects only the tapped view, so the five behave as a single choice.
                for (TextView reason : reasonViews) reason.setSelected(reason == v);
            });
        }
        // The block flag lives only in this view's selected state and is read by report.
        binding.userTvReportAddBlack.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        // Sets the initial 0/200 text, since the watcher below only runs when the text changes.
        showDescLength(0);
        binding.userEtReportReportDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DESC_LENGTH)});
        binding.userEtReportReportDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDescLength(s.length());
            }
        });
        binding.userTvReportSubmit.setOnClickListener(v -> submit());
    }

    private void showDescLength(int length) {
        binding.userTvReportLimit.setText(length + "/" + MAX_DESC_LENGTH);
    }

    /**
     * The reason check comes first, so nothing is uploaded for a report that cannot be sent.
     */
    private void submit() {
        if (reasonId == 0) {
            showMessage("请选择举报原因");
            return;
        }
        ArrayList<String> pictures = binding.userAddimgReportPicture.getDataPath();
        if (pictures.isEmpty()) {
            report("");
        } else {
            showLoading();
            mUploadPresenter.uploadFiles(MediaTypes.imageType, pictures);
        }
    }

    private void report(String pictureContent) {
        // Report type 2 is a work (a post), reported through the post report; any other type as a user report.
        if (getIntent().getIntExtra("report_type", 0) == 2) {
            // This branch sends no block flag, so the block toggle has no effect when the report
            // type is 2.
            mPresenter.reportUserWithDesc(getIntent().getStringExtra("report_id"), 2, reasonId,
                    binding.userEtReportReportDesc.getText().toString().trim(), pictureContent);
            return;
        }
        // Every other report type, including the default 0 when the extra is missing, goes here
        // with the block flag as 1 or 0 and the trimmed description.
        mPresenter.reportUserWithReason(getIntent().getStringExtra("report_id"), getIntent().getIntExtra("report_type", 0),
                reasonId, binding.userTvReportAddBlack.isSelected() ? 1 : 0, pictureContent,
                binding.userEtReportReportDesc.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4096: the album opened by the picture view answers with the picked paths.
        if (requestCode == 4096 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("key_picture_arraylist");
            if (result != null) {
                // Paths beyond the picture view's limit are dropped by setItemDataPath itself.
                for (String path : result) binding.userAddimgReportPicture.setItemDataPath(path);
            }
        }
    }

    @Override
    public void onUploadFailed() {
        // Only the loading is cleared; no report is sent and the form keeps its input for another
        // try.
        hideLoading();
    }

    @Override
    public void onUploadSuccess(String type, String path) {
        report(path);
    }

    @Override
    public void onSubmitStart() {
        showLoading();
    }

    @Override
    public void onSubmitEnd() {
        hideLoading();
    }

    public void onSubmitSuccess() {
        showMessage("举报成功，我们会尽快处理");
        finish();
    }

    public void onSubmitFailed() {
        showMessage("举报失败，请稍后再试");
    }
}
