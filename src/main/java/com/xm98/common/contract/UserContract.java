/*
 * Extends the request contract so the view also exposes its Activity and the model can fetch the
 * user, either plain or by token and weChatId.
 */
package com.xm98.common.contract;

import android.app.Activity;

import com.xm98.common.bean.User;

import io.reactivex.Observable;

public interface UserContract {
    interface View extends RequestContract.View {
        Activity getActivity();
    }

    interface Model extends RequestContract.Model {
        Observable<User> getUser();

        Observable<User> getUserWithParams(String token,String weChatId);
    }
}
