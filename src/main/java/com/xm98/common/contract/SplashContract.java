/*
 * MVP contract for the splash screen: the model fetches server config, the launch ad and
 * categories and reports a launch by token, while the view hears when the countdown ends and when
 * to start the next screen.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.bean.ServerConfig;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import java.util.List;

public interface SplashContract {

    interface View extends IView {
        void onCountdownEnd();

        void startNext();
    }

    interface Model extends IModel {
        Observable<ServerConfig> getServerConfig();

        Observable<LaunchAd> getLaunchAd();

        Observable<List<String>> getCategories();

        Observable<Response> reportLaunch(String token);
    }
}
