/*
 * Declares an upload view told of success, and a model that uploads one file by type, path and
 * extension and also exposes the shared UploadModel.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.model.UploadModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 上传
 * </pre>
 */
public interface UploadContract {

    interface UploadView extends IView {

        void onUploadSuccess();
    }

    interface UploadModel2 extends IModel {

        /**
         * 文件上传
         */
        Observable<String> uploadFile(String type, String filePath, String ext);
        /**
         * Lets a caller reach the common UploadModel directly, alongside uploadFile.
         */
        UploadModel getUploadModel();
    }
}
