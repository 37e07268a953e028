/*
 * MVP contract for reporting or complaining about a user: the model sends either request, and the
 * view is told when submission starts, ends, succeeds or fails.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

public interface SubmitContract {

    interface Model extends IModel {
        Observable<Response> reportUser(String resourcesId, int type, int selectedIndex, int reportType, String reason, String reportId);

        Observable<Response> complainUser(String resName, int type, int reportType, String reason, String reportId);
    }

    interface View extends IView {

        void onSubmitStart();

        void onSubmitEnd();

        void onSubmitSuccess();

        void onSubmitFailed();
    }
}
