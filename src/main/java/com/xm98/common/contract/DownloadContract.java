/*
 * MVP contract for downloading a file by URL as a raw OkHttp ResponseBody; the view supplies its
 * Activity and may override the empty progress hooks.
 */
package com.xm98.common.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownloadContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Download progress, for screens that show it.
         */
        default void showProgress() {
        }

        default void hideProgress() {
        }
    }

    interface Model extends IModel {
        Observable<ResponseBody> downloadFile(String url);
    }
}
