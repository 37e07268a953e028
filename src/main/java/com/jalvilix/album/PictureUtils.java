/*
 * Static helpers for picking pictures. One launches TakingPictureActivity for a result after a
 * permission check. One tests for a trailing dot, and one collects the paths of a list of
 * ImageItem. The last turns a returned Intent's content or file URI into a file system path. The
 * helpers share no state, so they can be called in any order.
 */
package com.jalvilix.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jalvilix.ImageItem;
import com.jalvilix.TakingPictureActivity;
import com.jalvilix.permission.PermissionHelper;
import com.xm98.core.util.CollectionUtils;

import java.util.ArrayList;

/**
 * 图片相关工具类
 */
public class PictureUtils {

    /**
     * 打开相机
     */
    public static void startTakePicture(Activity activity, boolean needCrop) {

        // Returns without starting anything when the check fails, so the caller then never
        // receives a result for request code 102.
        if (!PermissionHelper.checkPermissions(activity, new String[]{})) {
            return;
        }
        // needCrop travels under the key intent_extra_need_crop, and the result comes back to this
        // activity's onActivityResult with request code 102.
        Intent intent = new Intent(activity, TakingPictureActivity.class);
        intent.putExtra("intent_extra_need_crop", needCrop);
        activity.startActivityForResult(intent, 102);

    }

    public static boolean hasEmptyExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            // True only when the last dot is the final character: "a.jpg." gives true, "a.jpg"
            // gives false, and "abc" gives false because lastIndexOf returns -1.
            int iPosLastDot = path.lastIndexOf(".");
            return iPosLastDot >= 0 && iPosLastDot < path.length()
                    && TextUtils.equals("", path.substring(iPosLastDot + 1));
        }
    }


    /**
     * Always returns a list, never null; it is empty when images is null or empty.
     */
    public static ArrayList<String> getImagePaths(ArrayList<ImageItem> images) {
        ArrayList<String> paths = new ArrayList<>();
        if (!CollectionUtils.isEmpty(images)) {
            for (int i = 0; i < images.size(); i++) {
                ImageItem imageItem = images.get(i);
                // Null entries are skipped, so the result can be shorter than the input and
                // indexes need not line up.
                if (imageItem != null) {
                    paths.add(imageItem.getPath());
                }
            }
        }
        return paths;
    }

    /**
     * Yields "" when the Intent is null, has no data, or has a scheme other than content or file,
     * and also when the content query fails or finds no row.
     */
    public static String getPathFromIntent(Context context, Intent result) {
        if (result == null) {
            return "";
        }
        String realPath = "";
        if (result.getData() != null && "content".equals(result.getData().getScheme())) {
            Cursor cursor = null;
            try {
                // Asks the content resolver for the MediaStore DATA column of the URI and keeps
                // the first row's value; any exception is swallowed and leaves realPath as "".
                cursor = context.getContentResolver().query(result.getData(),
                        new String[]{MediaStore.Images.Media.DATA}, null,
                        null, null);
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    realPath = cursor.getString(0);
                }
            } catch (Exception ignored) {
            } finally {
                // The cursor is closed on every path, including after a swallowed exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (result.getData() != null && "file".equals(result.getData().getScheme())) {
            // For file URIs the path part of the URI is already the file system path, so no query
            // is needed.
            realPath = result.getData().getPath();
        }
        return realPath;
    }

}
