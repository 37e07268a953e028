package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 编辑资料
 * </pre>
 */
public interface EditProfileContract {

    /**
     * View for a single-field editor; getInputContent is read when saving, and setInputContent
     * fills in the old value first.
     */
    interface EditProfileView extends IView {

        void onSaveSuccess();

        void onSaveFailure();

        /**
         * 获取用户输入
         * @return 用户输入内容
         */
        String getInputContent();

        /**
         * 用于对用户原有输入做展示
         * @param content 原有输入内容
         */
        void setInputContent(String content);

        /**
         * Called when the user leaves without saving, and is separate from the failure callback.
         */
        void onCancel();
    }

    interface EditProfileModel2 extends IModel {

        /**
         * 用户资料编辑
         *
         * @param avatar    头像
         * @param nickname  昵称
         * @param signature 个性签名
         * @param gender    性别
         * @param birthday  生日
         * @param cityId    地址Id
         */
        Observable<String> submitProfile(String avatar, String nickname,
                                         String signature, int gender,
                                         String birthday, String cityId);
    }
}
