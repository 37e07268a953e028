/*
 * Downloads files after storage permission is granted. The response body is written to disk on an
 * IO thread, and the Download bean is posted as an event under its action when finished. The
 * downloading map keys each running download by getTagOrUrl; cancelDownload sets its flag to
 * false, and writeBody checks the flag after every chunk to stop early. The bean's status is set
 * to 1 when writing begins, 9 after a successful write, 2 on cancel, and 3 on an exception or
 * error. The download overloads fill defaults and all lead into download(Download, boolean).
 */
package com.xm98.common.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.BodyObserver;
import com.xm98.common.R;
import com.xm98.common.bean.Download;
import com.xm98.common.config.AppConfig;
import com.xm98.common.contract.DownloadContract;
import com.xm98.core.util.MessageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DownloadPresenter extends BasePresenter<DownloadContract.Model, DownloadContract.View> {
    /**
     * Flags keyed by getTagOrUrl: true while running, false once cancelDownload asks to stop; the
     * observer removes the entry on completion. A second download with the same key resets the
     * flag, and whichever finishes first removes it.
     */
    private Map<String, Boolean> downloading = new HashMap<>();

    @Inject
    public DownloadPresenter(DownloadContract.Model model, DownloadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 是否继续下载
     *
     * @return true 继续下载 false 取消下载
     */
    private boolean shouldContinue(String key) {
        // Empty keys and keys absent from the map both mean continue.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        if (downloading.containsKey(key)) {
            return downloading.get(key);
        }
        return true;
    }

    /**
     * Only flips an existing entry, so cancelling a key that has not started, or has already
     * finished, does nothing.
     */
    public void cancelDownload(String key) {
        synchronized (downloading) {
            if (downloading.containsKey(key)) {
                downloading.put(key, false);
            }
        }
    }

    private void startDownload(Download download, boolean showProgress) {
        // An empty directory defaults to AppConfig.downloadDir, and an empty name is taken from
        // the URL: ".../files/a.apk" gives "a.apk".
        if (TextUtils.isEmpty(download.getFileDir())) {
            download.setFileDir(AppConfig.downloadDir);
        }
        if (TextUtils.isEmpty(download.getFileName())) {
            download.setFileName(FileUtils.getFileName(download.getUrl()));
        }
        if (showProgress) {
            mRootView.showProgress();
        }
        // The flag is set before subscribing so cancelDownload can find the key while bytes are
        // being written.
        downloading.put(download.getTagOrUrl(), true);
        // The request and the file writing both run on the IO scheduler. Only the observer
        // callbacks switch to the main thread, and the chain is disposed with the view's
        // lifecycle.
        mModel.downloadFile(download.getUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(body -> {
                    // Status stays 1 if writeBody returns false without setting 2 or 3, as when
                    // the file cannot be created or the body has no stream.
                    download.setStatus(1);
                    String savedPath = null;
                    try {
                        File saveFile = new File(download.getFileDir(), download.getFileName());
                        // Any existing file at the target path is deleted first, so the write
                        // starts fresh.
                        FileUtils.delete(saveFile);
                        boolean success = writeBody(download, saveFile, body);
                        if (success) {
                            savedPath = saveFile.getAbsolutePath();
                        }
                        // savedPath stays null unless the write succeeded, so localUrl is null
                        // after failures and cancels.
                        if (success) {
                            download.setStatus(9);
                        }
                    } catch (Exception e) {
                        download.setStatus(3);
                    }
                    download.setLocalUrl(savedPath);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BodyObserver<ResponseBody>() {
                    @Override
                    public void onComplete() {
                        mRootView.hideProgress();
                        downloading.remove(download.getTagOrUrl());
                        // Every finish, successful or not, hides progress, removes the key and
                        // posts the Download with its status under its action.
                        MessageUtils.postEventWithObject(download.getAction(), download);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        download.setStatus(3);
                        // onError sets status 3 and reuses onComplete, so the same cleanup and
                        // event happen on failure.
                        onComplete();
                    }
                });
    }

    /**
     * These overloads pass null for the directory and name and false for progress where omitted,
     * then all reach download(Download, boolean).
     */
    public void download(String action, String url) {
        download(action, url, false);
    }

    public void download(String action, String url, boolean showProgress) {
        download(action, url, null, showProgress);
    }

    public void download(String action, String url, String fileDir) {
        download(action, url, fileDir, false);
    }

    public void download(String action, String url, String fileDir, boolean showProgress) {
        download(action, url, fileDir, null, showProgress);
    }

    public void download(String action, String url, String fileDir, String fileName) {
        download(action, url, fileDir, fileName, false);
    }

    public void download(String action, String url, String fileDir, String fileName, boolean showProgress) {
        Download download = new Download();
        download.setAction(action);
        download.setUrl(url);
        download.setFileDir(fileDir);
        download.setFileName(fileName);
        download(download, showProgress);
    }

    public void download(Download download) {
        download(download, false);
    }

    public void download(Download download, boolean showProgress) {
        // A null bean or empty URL returns silently, with no permission prompt and no event.
        if (download == null || TextUtils.isEmpty(download.getUrl())) {
            return;
        }
        // Storage permission is requested first; startDownload runs only from onGranted.
        PermissionUtils
                .permission(PermissionConstants.getPermissions(PermissionConstants.STORAGE.toString()))
                .rationale((activity, shouldRequest) -> {
                    // On rationale, the permission_write message is sent with code 3 and the
                    // request is repeated; a denial sends the same message, and nothing downloads.
                    MessageUtils.sendMessageWithObject(3, R.string.permission_write);
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        startDownload(download, showProgress);
                    }

                    @Override
                    public void onDenied() {
                        MessageUtils.sendMessageWithObject(3, R.string.permission_write);
                    }
                })
                .request();
    }

    private boolean writeBody(Download download, File saveFile, ResponseBody body) {
        // Returns false without touching status when there is no stream or the file cannot be
        // created.
        InputStream inputStream = body == null ? null : body.byteStream();
        if (!FileUtils.createOrExistsFile(saveFile) || inputStream == null) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            // append is false, so any existing content is overwritten.
            outputStream = new BufferedOutputStream(new FileOutputStream(saveFile, false));
            // Data moves in 8192-byte chunks. The cancel flag is checked after each chunk is
            // written, so at most one more chunk lands after cancelDownload.
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                if (!shouldContinue
                        (download.getTagOrUrl
                                ())) {
                    // cancelled by cancelDownload
                    download.setStatus(2);
                    // On cancel, the body is closed before returning, releasing the network
                    // stream.
                    body.close();
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            // Read or write failures set status 3 and return false, so startDownload leaves
            // localUrl null.
            download.setStatus(3);
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed on every exit path, including cancel and failure.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Close failures are printed and swallowed, so they cannot change writeBody's result.
     */
    private void closeQuietly(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeQuietly(OutputStream outputStream) {
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
