/*
 * Uploads files or raw bytes through UploadHelper's upload manager. Every upload first requests a
 * token from MediaService, then puts the data using the token's key and token. For images, the
 * stored key is then sent to MediaService.checkViolation before it is emitted. The single-file
 * methods emit the stored key, while the multi-file methods run one upload per non-blank path and
 * join the keys with commas. Upload and check failures arrive as ApiException with code 4004.
 */
package com.xm98.common.model;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.UploadToken;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UploadHelper;
import com.xm98.core.annotation.ApiException;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UploadModel extends BaseModel implements UploadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UploadModel(IRepositoryManager appManager) {
        super(appManager);
    }

    /**
     * Returns the flatMap step that turns an upload token into an upload of filePath. The key
     * given to the completion callback is what gets emitted, not the token's key. Only the "img"
     * type goes through the compliance check; other types complete right after a successful put.
     */
    @NotNull
    private Function<UploadToken, ObservableSource<String>> createUploadFunction(String type, String filePath) {
        return uploadToken -> Observable.create(emitter ->
                UploadHelper.getInstance().getUploadManager().put(
                        filePath,
                        uploadToken.getKey(),
                        uploadToken.getToken(),
                        (key, info, res) -> {
                            if (info.isOK()) {
                                if ("img".equals(type)) {
                                    checkImageCompliance(emitter, key);
                                } else {
                                    emitter.onNext(key);
                                    emitter.onComplete();
                                }
                            } else {
                                // Any unsuccessful upload response ends the stream with a 4004
                                // error that carries a fixed message.
                                emitter.onError(new ApiException(4004, "上传文件失败"));
                            }
                        }, null));
    }

    @Override
    public Observable<String> uploadFileWithParams(String type, String filePath, Map<String, String> params) {
        // A null params map is allowed, and uid and biz are then sent as null.
        String uid = params == null ? null : params.get("uid");
        String biz = params == null ? null : params.get("biz");
        int width = 0;
        int height = 0;
        // Only images report dimensions; every other type sends 0 for width and height.
        if ("img".equals(type)) {
            // Reads just the header bounds, so no pixel memory is allocated. If decoding throws,
            // the exception is swallowed and the request goes out with whatever width and height
            // were set, 0 if none.
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                width = options.outWidth;
                height = options.outHeight;
            } catch (Exception ignore) {
            }
        }
        // The token request runs first, and the upload starts only once a token is emitted. An
        // error from either step reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                .getUploadToken(type, width, height, biz, uid)
                .flatMap(createUploadFunction(type, filePath))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> submitImage(String type, String filePath) {
        return uploadFileWithParams(type, filePath, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Asks the server whether the object at the service account plus "/" plus key breaks content
     * rules. A false answer lets the key through and a true answer rejects it. For key "abc",
     * false emits "abc" and completes, while true fails with the violation message.
     */
    private void checkImageCompliance(ObservableEmitter<String> emitter, String key) {
        mRepositoryManager.obtainRetrofitService(MediaService.class)
                .checkViolation(CommonHelper.getServiceAccount() + "/" + key)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        if (!b) {
                            emitter.onNext(key);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new ApiException(4004, "您上传的图片包含违规内容"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Request failures are wrapped again as code 4004, keeping the original
                        // message.
                        emitter.onError(new ApiException(4004, t.getMessage()));
                    }
                });
    }

    @Override
    public Observable<String> uploadBytes(byte[] data, int width, int height) {
        // Byte uploads are always treated as images. The token request uses type "img" with the
        // given dimensions and no biz or uid, and every successful put goes through the compliance
        // check.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                .getUploadToken("img", width, height, null, null)
                .flatMap(uploadToken ->
                        Observable.<String>create(emitter -> UploadHelper.getInstance().getUploadManager().put(
                                data,
                                uploadToken.getKey(),
                                uploadToken.getToken(),
                                (key, info, res) -> {
                                    if (info.isOK()) {
                                        checkImageCompliance(emitter, key);
                                    } else {
                                        emitter.onError(new ApiException(4004, "上传文件失败"));
                                    }
                                }, null)))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> uploadFiles(String type, ArrayList<String> paths) {
        return uploadFilesWithParams(type, paths, null);
    }

    @Override
    public Observable<String> uploadFilesWithParams(String type, ArrayList<String> paths, Map<String, String> params) {
        // Null or empty input returns null rather than an Observable, so callers must check before
        // subscribing.
        if (CollectionUtils.isEmpty(paths)) {
            return null;
        }
        ArrayList<Observable<String>> observable = new ArrayList<>();
        for (String path : paths) {
            // Blank paths are skipped. If every path is blank the list is empty, and zip then
            // completes without emitting.
            if (!TextUtils.isEmpty(path)) {
                observable.add(uploadFileWithParams(type, path, params));
            }
        }
        // zip waits for one key from every upload and lists them in input order. If any single
        // upload fails, the combined result fails.
        return Observable.zip(observable, objs -> {
            List<String> keys = new ArrayList<>();
            for (Object obj : objs) {
                keys.add((String) obj);
            }
            return keys;
        }).map(keys -> {
            // Joins the keys with commas and no trailing separator; for example, ["k1","k2","k3"]
            // gives "k1,k2,k3".
            StringBuilder sb = new StringBuilder();
            int len = keys.size();
            for (int i = 0; i < len; i++) {
                sb.append(keys.get(i));
                sb.append(i == len - 1 ? "" : ",");
            }
            return sb.toString();
        });
    }
}
