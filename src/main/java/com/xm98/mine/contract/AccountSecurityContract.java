/*
 * Declares the account security view and model. The model fetches the security configuration as a
 * Gson LinkedTreeMap from string keys to string values, updates one field by key, and reports
 * whether a password is set and whether real-name verification is done. Each of these is an RxJava
 * Observable.
 */
package com.xm98.mine.contract;

import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 交友安全设置
 * </pre>
 */
public interface AccountSecurityContract {

    interface AccountSecurityView extends IView {
        /**
         * Takes one key and value at a time, the same shape as an entry in the model's config map.
         */
        void showConfig(String key, String value);
        void onPhoneBindSuccess();

        void onRealNameSuccess();

        void showAccountValue(String accountValue);

        /**
         * 账号修改保存成功
         */
        void onUpdateSuccess();

        /**
         * 账号修改保存失败
         */
        void onUpdateFailure();

    }

    interface AccountSecurityModel extends IModel {
        /**
         * 账号安全--获取用户安全配置
         */
        Observable<LinkedTreeMap<String, String>> fetchSecurityConfig();

        /**
         * 账号安全--更改值
         * @param key 唯一值
         * @param value 内容
         */
        Observable<String> updateAccountField(String key, String value);

        /**
         * 是否已经设置过密码
         */
        Observable<Boolean> isPasswordSet();

        /**
         * 是否已经实名认证
         */
        Observable<Boolean> isRealNameVerified();
    }
}
