/*
 * Collects the permissions not yet granted and, if any remain, requests just those under
 * REQUEST_CODE. It then returns false, so the caller waits for onRequestPermissionsResult. With
 * none missing it returns true and requests nothing.
 */
package com.jalvilix.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查：全部已授予返回 true；否则申请缺少的权限并返回 false，由调用方在授权后重试。
 */
public class PermissionHelper {

    public static final int REQUEST_CODE = 0x110;

    public static boolean checkPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also reaches this line and returns true.
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
