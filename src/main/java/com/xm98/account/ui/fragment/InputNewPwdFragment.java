/*
 * Final step of password reset: takes a new password twice and enables Next only while both fields
 * are non-empty. On Next the trimmed entries must match and be at least 6 characters before the
 * password goes to the host activity through MessageView.showToast. The mismatch check comes
 * first, so entries of "abc" and "abcd" report a mismatch, not a length error.
 */
package com.xm98.account.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xm98.account.R;
import com.xm98.account.contract.AgreementView;
import com.xm98.account.contract.MessageView;
import com.xm98.core.pager.TextChangedListener;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.radius.RadiusTextView;

/**
 * 输入新密码
 */
public class InputNewPwdFragment extends Fragment implements AgreementView {

    /**
     * Casts the host activity, which must implement MessageView or the click on Next throws
     * ClassCastException.
     */
    private MessageView getResetHost() {
        return (MessageView) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_fragment_input_new_pwd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText etPwd = view.findViewById(R.id.account_et_pwd);
        EditText etComfirmPwd = view.findViewById(R.id.account_et_comfirm_pwd);
        RadiusTextView nextBtn = view.findViewById(R.id.user_rtv_next);

        // Each listener reads the other field's current length, so the button reflects both fields
        // whichever one changes.
        etPwd.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nextBtn.setEnabled(s.length() > 0 && etComfirmPwd.length() > 0);
            }
        });
        etComfirmPwd.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nextBtn.setEnabled(s.length() > 0 && etPwd.length() > 0);
            }
        });

        nextBtn.setOnClickListener(v -> {
            // Both entries are trimmed before comparing, so " abc123" and "abc123" match and pass.
            String pwd1 = etPwd.getText().toString().trim();
            String pwd2 = etComfirmPwd.getText().toString().trim();
            if (!TextUtils.equals(pwd1, pwd2)) {
                ToastHelper.showToast("两次填写密码不一致");
            } else {
                // Length is measured after trimming, so five characters with surrounding spaces
                // are still rejected.
                if (pwd1.length() < 6) {
                    ToastHelper.showToast("密码小于6位");
                } else
                    getResetHost().showToast(pwd1);
            }
        });

        // Posted with a 100 ms delay so the keyboard request runs after the field is attached to
        // the window.
        etPwd.postDelayed(() -> KeyboardUtils.showSoftInput(etPwd), 100);
    }

    @Override
    public boolean isAgreed() {
        return false;
    }
}
