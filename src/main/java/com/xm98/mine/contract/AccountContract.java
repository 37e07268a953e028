package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 密码相关
 * </pre>
 */
public interface AccountContract {

    /**
     * Result of the password change goes to exactly one of the two callbacks.
     */
    interface AccountView extends IView {
        /**
         * 更改成功
         */
        void onChangeSuccess();

        /**
         * 更改失败
         */
        void onChangeFailure();
    }

    interface AccountModel extends IModel {

        /**
         * 更改密码
         * @param oldPassword  旧密码(若无旧密码，为空)
         * @param newPassword 新密码
         * @param confirmPassword 确认密码
         * @param tag 更改类型
         * @param code 验证码
         */
        Observable<Response> changePassword(String oldPassword, String newPassword,
                                            String confirmPassword,
                                            String tag, String code);
    }
}
