/*
 * First step of password reset: collects a phone number and enables Next only while the field is
 * non-empty. On Next it checks the number's format before passing it to the host activity through
 * MessageView.showWarning.
 */
package com.xm98.account.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.xm98.account.R;
import com.xm98.account.contract.AgreementView;
import com.xm98.account.contract.MessageView;
import com.xm98.core.pager.TextChangedListener;
import com.xm98.core.util.ToastHelper;

/**
 * 忘记密码 - 输入手机号码
 */
public class ForgotPwdFragment extends Fragment implements AgreementView {

    /**
     * Casts the host activity, so a host that does not implement MessageView throws
     * ClassCastException here.
     */
    private MessageView getResetHost() {
        return (MessageView) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_fragment_forgot_pwd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText phoneInput = view.findViewById(R.id.account_et_forgot_phone);
        TextView nextBtn = view.findViewById(R.id.account_tv_forgot_next);

        phoneInput.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness gates the button; the number's format is checked on click.
                nextBtn.setEnabled(s.length() > 0);
            }
        });

        nextBtn.setOnClickListener(v -> {
            // Trimmed so surrounding spaces do not fail the format check. A failing number shows a
            // toast and leaves the user on this page.
            String phone = phoneInput.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastHelper.showToast("手机号不正确");
            } else {
                getResetHost().showWarning(phone);
            }
        });

        // Posted with a 100 ms delay so the keyboard request runs after the field is attached to
        // the window.
        phoneInput.postDelayed(() -> KeyboardUtils.showSoftInput(phoneInput), 100);
    }

    @Override
    public boolean isAgreed() {
        return false;
    }
}
