/*
 * Runs a feedback form: the user types a description, optionally attaches pictures, and submits
 * both with a contact value and the device model. Views are bound in initData, which also caps the
 * description with a MaxLengthInputFilter(200) and registers this activity as its TextWatcher so
 * the counter label follows the text. On submit, the description must reach 10 trimmed characters.
 * With no pictures the request goes straight to mPresenter.changePassword with an empty picture
 * value. Otherwise uploadPresenter uploads the paths first, and onUploadSuccess passes its second
 * argument on as the picture value. onChangeSuccess shows a toast and closes the screen.
 */
package com.xm98.mine.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.ui.view.AddImageView;
import com.xm98.common.ui.view.MaxLengthInputFilter;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerFeedBackComponent;
import com.xm98.mine.contract.AccountContract;
import com.xm98.mine.databinding.ActivityFeedBackBinding;
import com.xm98.mine.di.module.FeedBackModule;
import com.xm98.mine.presenter.FeedBackPresenter;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/user/feedback")
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackPresenter>
        implements AccountContract.AccountView, UploadContract.View, TextWatcher{


    /**
     * These view fields are assigned from the binding in initData and stay null until then.
     */
    EditText questionDescInput;
    EditText contactInput;
    TextView limitText;

    AddImageView pictureView;


    /**
     * Injected by the component built in setupActivityComponent, with an UploadModule bound to
     * this activity; its results come back through onUploadSuccess and onUploadFailed.
     */
    @Inject
    UploadPresenter uploadPresenter;

    /**
     * Reached after the request sent by submitFeedback succeeds: shows the success string and
     * closes the screen.
     */
    @Override
    public void onChangeSuccess() {
        ToastHelper.showToast(getString(R.string.feedback_success));
        killMyself();
    }

    /**
     * No action on failure; the inputs and attached pictures stay in place.
     */
    @Override
    public void onChangeFailure() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the trimmed text, so "  abc " shows "3 / 200". Beyond 200 trimmed characters the
        // label keeps its last value.
        if (s.toString().trim().length() <= 200) {
            limitText.setText(String.format("%d / 200", s.toString().trim().length()));
        }
    }

    /**
     * On upload failure no feedback request is sent.
     */
    @Override
    public void onUploadFailed() {

    }

    /**
     * Only the second callback argument is used, as the picture value of the feedback request.
     */
    @Override
    public void onUploadSuccess(String s, String s1) {
        submitFeedback(s1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 4096 is read. Each returned path is handed to
        // pictureView, which later supplies getDataPath() at submit time.
        if (requestCode == 4096 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra("key_picture_arraylist");
                if (!CollectionUtils.isEmpty(result)) {

                    for (String s : result) {
                        // Wrapping the path in java.io.File normalises the path string before it
                        // is stored.
                        File file = new File(s);
                        pictureView.setItemDataPath(file.getPath());
                    }
                }
            }
        }
    }

    public void onViewClicked(View view) {

        // Only the submit button's id is handled; other views passed here do nothing.
        if (view.getId() == R.id.user_tv_feedback_submit) {
            // Fewer than 10 characters after trimming blocks the submit, so a 9-character
            // description only shows the prompt.
            if (questionDescInput.getText().toString().trim().length() < 10) {
                showMessage(getString(R.string.report_please_inoput_desc));
                return;
            }

            ArrayList<String> dataPath = pictureView.getDataPath();


            // With no pictures, submits directly with an empty picture value. Otherwise the
            // request waits for the "img" upload to finish and continues in onUploadSuccess.
            if (CollectionUtils.isEmpty(dataPath)) {
                submitFeedback("");
            } else {
                uploadPresenter.uploadFiles("img", dataPath);
            }

        }

    }

    @Override
    protected void initViews() {
        // Routes the click to onViewClicked first, then records it for analytics tracking.
        binding.userTvFeedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reads both inputs when it is called, so after an upload the text in the fields at that
     * moment is sent. The presenter receives the description, the constant "1", the device model,
     * the contact and pic, in that order.
     */
    public void submitFeedback(String pic) {

        String questionDesc = questionDescInput.getText().toString().trim();
        String phoneType = android.os.Build.MODEL;
        String contact = contactInput.getText().toString().trim();
        mPresenter.changePassword(questionDesc, "1", phoneType, contact, pic);
    }

    /**
     * Builds the Dagger component with the feedback module and the upload module both bound to
     * this view, then injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .module(new FeedBackModule(this))
                .uploadModule(new UploadModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected ActivityFeedBackBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityFeedBackBinding.inflate(inflater);
    }

    /**
     * setFilters replaces the EditText's whole filter array, so only the 200 limit applies. The
     * watcher registered here drives afterTextChanged.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        questionDescInput = binding.userEtFeedbackQuestionDesc;
        contactInput = binding.userEtFeedbackContact;
        limitText = binding.userTvFeedbackLimit;
        pictureView = binding.userAivFeedbackPicture;
        InputFilter[] filters = new InputFilter[]{new MaxLengthInputFilter(200)};

        questionDescInput.setFilters(filters);
        questionDescInput.addTextChangedListener(this);
    }
}
