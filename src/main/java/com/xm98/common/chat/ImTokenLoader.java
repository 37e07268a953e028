package com.xm98.common.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.xm98.common.model.remote.LoginService;
import com.xm98.core.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks the invitation code typed on the register pages before the form is sent: an empty code,
 * or a load without verification, goes on at once; otherwise the server must accept the code.
 */
public class ImTokenLoader {

    public interface Listener {
        /**
         * The code is fine: the form may be sent.
         */
        void onSuccess();

        /**
         * The code was refused: the field is reset.
         */
        void onLoginRequired();

        /**
         * The page the code belongs to.
         */
        Object getAccount();

        /**
         * The code as typed.
         */
        String getToken();
    }

    private final Listener listener;

    public ImTokenLoader(Listener listener) {
        this.listener = listener;
    }

    public void load(boolean verify) {
        String code = listener.getToken();
        if (!verify || TextUtils.isEmpty(code)) {
            listener.onSuccess();
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager()
                .obtainRetrofitService(LoginService.class)
                .validateInviteCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    if (Boolean.TRUE.equals(valid)) {
                        listener.onSuccess();
                    } else {
                        ToastHelper.showToast("邀请码无效");
                        listener.onLoginRequired();
                    }
                }, e -> ToastHelper.showToast(e.getMessage()));
    }
}
