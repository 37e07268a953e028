/*
 * MVP contract whose model fetches the launch ad and version information; the view adds nothing to
 * IView.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.bean.VersionBean;

import io.reactivex.Observable;

public interface LaunchAdContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<LaunchAd> getLaunchAd();

        Observable<VersionBean> getVersion();

    }
}
