/*
 * MVP contract whose model emits GPS data as an Observable; the view adds nothing to IView.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.GPSData;

import io.reactivex.Observable;

public interface GpsContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<GPSData> getGpsData();
    }
}
