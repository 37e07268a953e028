package com.xm98.account.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.User;

import io.reactivex.Observable;

/**
 * 密码登录 and 一键登录
 */
public interface PwdLoginContract {

    interface PwdLoginView extends IView {

        /**
         * 登录成功, the login page is closed
         */
        default void onLoginSuccess() {
            killMyself();
        }
    }

    interface Model extends IModel {

        Observable<User> loginByPassword(String phone, String password);

        /**
         * 一键登录, token from the carrier SDK
         */
        Observable<User> loginByCode(String token);
    }
}
