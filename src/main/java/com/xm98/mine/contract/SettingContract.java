/*
 * Declares a settings view that shows a VersionBean and handles logout, and a model that fetches
 * the latest version and logs out as Observables.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.VersionBean;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 设置Contract
 * </pre>
 */
public interface SettingContract {

    interface SettingView extends IView {

        void showVersion(VersionBean version);
        void onLogout();
    }

    interface SettingModel2 extends IModel {

        /**
         * 获取最新版本
         */
        Observable<VersionBean> fetchVersion();

        /**
         * 退出登录
         */
        Observable<Response> logout();
    }

    /**
     * These base view and model interfaces add nothing to IView and IModel.
     */
    interface SettingBaseView extends IView {

    }

    interface SettingBaseModel extends IModel {

    }
}
