/*
 * Uploads one or several files through the model and reports the outcome to the view. The
 * single-file and multi-file paths each have a shorter overload that fills in the parameters. Each
 * then subscribes a BaseObserver that forwards the returned string, with its media type, to
 * onUploadSuccess, or lets BaseObserver handle an error before calling onUploadFailed. Another
 * single-file overload takes the caller's own observer instead. onDestroy drops the injected
 * helpers.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.model.codes.MediaTypes;
import com.xm98.core.pager.BaseObserver;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文件上传
 */
@ActivityScope
public class UploadPresenter extends BasePresenter<UploadContract.Model, UploadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UploadPresenter(UploadContract.Model model, UploadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 上传文件
     *
     * @param mediaType 文件类型 {@link MediaTypes}
     * @param filePath  文件地址
     */
    public void uploadFile(@MediaTypes.MediaTypeQualifier String mediaType, String filePath) {
        // Passes an empty map rather than null, so on this path the model receives a params
        // object.
        uploadFile(mediaType, filePath, new HashMap<>());
    }

    /**
     * 上传文件
     *
     * @param mediaType 文件类型 {@link MediaTypes}
     * @param filePath  文件地址
     * @param params    参数
     */
    public void uploadFile(@MediaTypes.MediaTypeQualifier String mediaType, String filePath, Map<String, String> params) {
        // The mediaType captured here is sent back to the view together with each string the model
        // emits.
        mModel.uploadFileWithParams(mediaType, filePath, params)
                .subscribe(new BaseObserver<String>(mRootView) {
                    @Override
                    public void onNext(String o) {
                        mRootView.onUploadSuccess(mediaType, o);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // super.onError runs first, so BaseObserver's own error handling happens
                        // before the view's failure callback.
                        super.onError(code, message);
                        mRootView.onUploadFailed();
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param mediaType 文件类型 {@link MediaTypes}
     * @param filePath  文件地址
     * @param observer  事件处理
     */
    public void uploadFile(@MediaTypes.MediaTypeQualifier String mediaType, String filePath, @Nullable BaseObserver<String> observer) {
        // Sends null params and hands every event to the caller's observer; on this path the view
        // gets no success or failure callback from this presenter.
        mModel.uploadFileWithParams(mediaType, filePath, null)
                .subscribe(observer);
    }

    /**
     * 上传文件
     *
     * @param mediaType 文件类型 {@link MediaTypes}
     * @param filePaths 所有文件
     */
    public void uploadFiles(@MediaTypes.MediaTypeQualifier String mediaType, ArrayList<String> filePaths) {
        // Passes null params, whereas the two-argument single-file overload passes an empty map.
        uploadFiles(mediaType, filePaths, null);
    }

    /**
     * 上传文件
     *
     * @param mediaType 文件类型 {@link MediaTypes}
     * @param params    参数
     * @param filePaths 所有文件
     */
    public void uploadFiles(@MediaTypes.MediaTypeQualifier String mediaType,
                            ArrayList<String> filePaths,
                            Map<String, String> params) {
        // Each emission from the model's stream calls onUploadSuccess with the same mediaType, so
        // the view may get one callback per emitted result.
        mModel.uploadFilesWithParams(mediaType, filePaths, params)
                .subscribe(new BaseObserver<String>(mRootView) {
                    @Override
                    public void onNext(String o) {
                        mRootView.onUploadSuccess(mediaType, o);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        mRootView.onUploadFailed();
                    }
                });
    }
}
