/*
 * Submits a report or a complaint about a user through the SubmitContract model. Both public
 * methods reject a description shorter than 10 characters with a view message and send no request
 * in that case. Otherwise they call the model, bind the call to the view's lifecycle, and tell the
 * view onSubmitSuccess or onSubmitFailed. onDestroy clears the injected fields.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.R;
import com.xm98.common.contract.SubmitContract;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 处理用户举报/吐槽逻辑
 */
@ActivityScope
public class UserReportPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    AppManager mAppManager;

    @Inject
    public UserReportPresenter(SubmitContract.Model model, SubmitContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(). The length check in both report methods reads
        // its message through mApplication, so that field must still be set when they run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 举报用户, 描述少于 10 个字符时只提示
     *
     * @param targetId       用户ID
     * @param type           被举报者的类型
     * @param category       分类
     * @param reasonType     举报原因类型
     * @param pictureContent 被举报的图片地址
     * @param reson          举报内容描述
     */
    public void reportUserWithReason(String targetId, int type, int category, int reasonType, String pictureContent, String reson) {

        // reson must not be null, because length() is called on it. Example: a 9-character
        // description only shows the hint, while a 10-character one goes to the server.
        if (reson.length() < 10) {
            mRootView.showMessage(mApplication.getString(R.string.report_please_inoput_desc));
            return;
        }

        // All six arguments go to the model unchanged; the ids and pictureContent are not checked
        // here.
        mModel.reportUser(targetId, type, category, reasonType, pictureContent, reson).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>(mRootView) {
                    @Override
                    public void onNext(Response baseEntity) {
                        // The response body is not read, and any onNext counts as success.
                        UserReportPresenter.this.mRootView.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        UserReportPresenter.this.mRootView.onSubmitFailed();
                    }
                });
    }


    /**
     * 用户吐槽, 描述少于 10 个字符时只提示
     *
     * @param targetId       用户ID
     * @param type           被举报者的类型
     * @param category       分类
     * @param reson          举报内容描述
     * @param pictureContent 被举报的图片地址
     */
    public void reportUserWithDesc(String targetId, int type, int category, String reson, String pictureContent) {

        // Same rule as reportUserWithReason: the description must be non-null and at least 10
        // characters long.
        if (reson.length() < 10) {
            mRootView.showMessage(mApplication.getString(R.string.report_please_inoput_desc));
            return;
        }

        // Calls complainUser instead of reportUser and has no reason type, but the view callbacks
        // are the same as for a report.
        mModel.complainUser(targetId, type, category, reson, pictureContent).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>(mRootView) {
                    @Override
                    public void onNext(Response baseEntity) {
                        UserReportPresenter.this.mRootView.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        UserReportPresenter.this.mRootView.onSubmitFailed();
                    }
                });
    }
}
