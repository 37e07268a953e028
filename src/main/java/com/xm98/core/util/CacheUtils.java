/*
 * Finds the app's cache directory, reports its size as text and clears it. clearCache clears
 * Glide's disk cache through Glide first, then deletes every other top-level entry in the
 * directory and skips the one named Glide.
 */
package com.xm98.core.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FilenameFilter;

public class CacheUtils {
    public static void clearCache(final Context context) {
        File file = getCacheDirectory(context);
        if (file != null) {
            // Glide's clearDiskCache must run off the main thread, so clearCache has to be called
            // from a background thread.
            Glide.get(context).clearDiskCache();
            // 过滤掉Glide的缓存
            File[] files = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return !TextUtils.equals(name, "Glide");
                }
            });
            for (File file1 : files) {
                if (file1.isFile()) {
                    file1.delete();
                } else {
                    FileUtils.delete(file1);
                }
            }

        }
    }

    public static String getCacheSize(Context context) {
        File file = getCacheDirectory(context);
        return FileUtils.getSize(file);
    }

    public static File getCacheDirectory(Context context) {
        // Environment.getExternalStorageState()判断sd卡是否可用
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            return context.getCacheDir();// 获得内部文件存储路径（既/data/data/<application package>/cache ）
        } else {
            return context.getExternalCacheDir();// 获得外部文件存储路径，包括SDcard(既/storage/sdcard/Android/data/<application
            // package>/cache)
        }

    }
}
