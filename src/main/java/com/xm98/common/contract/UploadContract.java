/*
 * MVP contract for uploads: the model sends one or many file paths, optionally with extra string
 * parameters, or raw bytes with a width and height, and each call emits a single String; the file
 * calls carry a MediaTypeQualifier type, and the view learns of failure or of success with that
 * type and a path.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.model.codes.MediaTypes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface UploadContract {

    interface View extends IView {
        void onUploadFailed();

        void onUploadSuccess(@MediaTypes.MediaTypeQualifier String type, String path);
    }

    interface Model extends IModel {
        Observable<String> uploadFiles(@MediaTypes.MediaTypeQualifier String type, ArrayList<String> files);

        /**
         * 带参数批量上传
         */
        Observable<String> uploadFilesWithParams(@MediaTypes.MediaTypeQualifier String type, ArrayList<String> files, Map<String,String> params);

        /**
         * 带参数单文件上传
         */
        Observable<String> uploadFileWithParams(@MediaTypes.MediaTypeQualifier String type, String file, Map<String,String> params);

        Observable<String> uploadBytes(byte[] bytes, int width, int height);

        Observable<String> submitImage(@MediaTypes.MediaTypeQualifier String type, String file);
    }
}
