/*
 * Shows the code-login screen. It inflates the layout, focuses the mobile-number field and opens
 * the soft keyboard. The next button is enabled only while that field has text. A tap passes the
 * trimmed number to the host activity's ActionCallback.onFailure, but only when the activity
 * implements that interface. Each overridden lifecycle callback calls super first and then reports
 * the event to SensorsDataAutoTrackHelper, and isAgreed always returns false.
 */
package com.xm98.account.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.account.R;
import com.xm98.account.contract.AgreementView;
import com.xm98.common.contract.ActionCallback;
import com.xm98.core.pager.TextChangedListener;
import com.xm98.core.widget.radius.RadiusTextView;

/**
 * 验证码登录 View
 */
public class LoginByCodeFragment extends Fragment implements AgreementView {

    private RadiusTextView nextButton;

    private EditText mobileInput;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.account_fragment_login_by_code, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton = view.findViewById(R.id.user_btn_next);
        // The listener reads mobileInput, which is assigned a few lines below; this works because
        // a click can only arrive after onViewCreated has returned.
        nextButton.setOnClickListener(v -> {
            // When the host does not implement ActionCallback, nothing is forwarded, but the click
            // is still reported to tracking below.
            if (getActivity() instanceof ActionCallback) {
                ((ActionCallback) getActivity()).onFailure(mobileInput.getText().toString().trim());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mobileInput = view.findViewById(R.id.user_et_login_mobile);
        // The keyboard request is posted with a 100 ms delay instead of being made while the view
        // is still being set up.
        mobileInput.postDelayed(() -> KeyboardUtils.showSoftInput(mobileInput), 100);
        mobileInput.addTextChangedListener(new TextChangedListener() {

            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                // Any length above zero enables the button, including whitespace-only input. The
                // click handler trims the text, so "  " enables the button and then sends an empty
                // string.
                nextButton.setEnabled(text.length() > 0);
            }
        });
        // Called last, after both views are wired, so tracking sees the fully set-up view.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public boolean isAgreed() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
