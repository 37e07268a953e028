/*
 * Declares the third-party login contract. The view supplies the Activity that the platform's
 * authorization page opens from, and the model turns the platform callback data into an Observable
 * of the logged-in User.
 */
package com.xm98.account.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.User;

import io.reactivex.Observable;

/**
 * 第三方登录 (WeChat, QQ)
 */
public interface ThirdLoginContract {

    interface ThirdLoginView extends IView {

        /**
         * The activity the authorization page is opened from
         */
        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<User> loginWithThirdParty(int sourceType, String platformCallBackId, String platform,
                                             String tel, int region, String pwd);
    }
}
