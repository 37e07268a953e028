/*
 * Downloads a file named by start-intent extras through the system DownloadManager. When a
 * download-complete broadcast arrives, it opens the saved file as an Android package install
 * screen and stops the service. onStartCommand reads the title, url, path and name extras and
 * falls back to a default directory. It registers a completion receiver and then enqueues the
 * request. Both the enqueue and the open step first pass through requestStoragePermission. The
 * savePath field is shared by the request and the receiver, and the receiver reads it when it
 * fires, so a later start intent replaces the path that receiver will open.
 */
package com.xm98.common.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.jalvilix.R;
import com.xm98.core.util.MessageUtils;

import java.io.File;

/**
 * 文件下载 Service
 */

public class DownloadService extends Service {
    /**
     * Fetched from the system inside the permission callback, just before each enqueue.
     */
    private DownloadManager downloadManager;
    /**
     * Set only when a start intent carries extras; onDestroy unregisters only the receiver held
     * here.
     */
    private BroadcastReceiver receiver;
    /**
     * Target directory, read both by the request built in startDownload and by the completion
     * receiver.
     */
    private String savePath;

    @Override
    public void onDestroy() {
        // No receiver is registered when every start intent arrived without extras.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 获取传递过来的url值
        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString("title");
            String url = intent.getExtras().getString("url");
            // The "path" extra is a directory; the file inside it is named by the "name" extra.
            savePath = intent.getExtras().getString("path");
            String fileName = intent.getExtras().getString("name");
            if (TextUtils.isEmpty(savePath)) {
                // Without a custom path the download goes to the default download folder.
                savePath = getDefaultDownloadPath();
            }
            //注册下载广播监听
            registerReceiver(
                    receiver = new BroadcastReceiver() {
                        //监听是否下载完毕
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            //下载完毕后执行该方法
                            openApkWithPermission(context, savePath, fileName);
                            //完成后结束自身服务
                            stopSelf();
                        }
                    },
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            // By this point the completion receiver is already registered, so the broadcast for
            // this download has a listener.
            startDownload(url, fileName, title);
        }
        // If the process is killed after this returns, the system restarts the service with the
        // same intent, so its extras are read again.
        return START_REDELIVER_INTENT;
    }

    /**
     * 打开Apk
     */
    private void openApk(Context context, String dir, String fileName) {
        //申请读写权限
        requestStoragePermission(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is needed because the activity is started from a service or receiver
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(dir, fileName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name followed by the string resource value.
                    Uri apkUri = FileProvider.getUriForFile(context, getPackageName() + getString(R.string.pic_authorities_fileprovider), file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    // Before N the plain file URI is passed directly.
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * 开始下载
     *
     * @param url      下载地址
     * @param fileName 文件名
     * @param title    通知栏标题
     */
    public void startDownload(String url, String fileName, String title) {
        requestStoragePermission(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Only http and https URLs are enqueued; for any other scheme nothing is
                // downloaded, and the receiver registered in onStartCommand is left waiting.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    //创建请求
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType("application/vnd.android.package-archive");
                    //存放下载在SD卡的指定目录
                    request.setDestinationUri(Uri.fromFile(new File(savePath, fileName)));
                    // The notification is shown while downloading and stays visible after
                    // completion.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setTitle(title);
                    //加入进队列
                    downloadManager.enqueue(request);
                }
            }

            @Override
            public void onDenied() {

            }
        });
    }

    public void openApkWithPermission(Context context, String dir, String fileName) {
        // On API 26 and above, permission is requested here and again inside openApk, so the
        // request runs twice before the install screen opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestStoragePermission(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    openApk(context, dir, fileName);
                }

                @Override
                public void onDenied() {

                }
            });
        } else {
            openApk(context, dir, fileName);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Wraps the PermissionUtils storage request. The rationale shows the write-permission message
     * and asks again. A grant is forwarded to callback when it is non-null. A denial only shows
     * the message, and callback.onDenied is never called.
     */
    private void requestStoragePermission(PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .rationale((activity, shouldRequest) -> {
                    MessageUtils.sendMessageWithObject(3, com.xm98.common.R.string.permission_write);
                    // Continues with the system request after the rationale message.
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (callback != null)
                            callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        MessageUtils.sendMessageWithObject(3, com.xm98.common.R.string.permission_write);
                    }
                })
                .request();
    }

    /**
     * 获取默认下载路径
     */
    private String getDefaultDownloadPath() {
        // 判断 sd 卡是否存在
        Boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        // With external storage mounted, the public Downloads directory is used; otherwise a
        // download folder under the system root directory.
        if (sdCardExist) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        } else {
            return Environment.getRootDirectory() + "/download/";
        }
    }
}
