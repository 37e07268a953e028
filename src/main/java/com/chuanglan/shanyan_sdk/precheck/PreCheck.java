/*
 * Singleton pre-check that warms up the network layer through NetworkUtils2.preInitialize. It does
 * so only when the stored preResult flag is false, the caller passes true, both environment checks
 * pass and the native core library is packaged for the device ABI. The start time goes to
 * SdkConfig, and the outcome is sent to PreCheckReporter.
 */
package com.chuanglan.shanyan_sdk.precheck;

import android.content.Context;
import android.os.Build;

import com.chuanglan.shanyan_sdk.SdkConfig;
import com.chuanglan.shanyan_sdk.utils.EnvUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.NetworkUtils2;
import com.chuanglan.shanyan_sdk.utils.SpUtils;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PreCheck extends PreCheckTask {

    private static volatile PreCheck instance;

    public static PreCheckTask getInstance() {
        if (instance == null) {
            synchronized (PreCheck.class) {
                if (instance == null) {
                    instance = new PreCheck();
                }
            }
        }
        return instance;
    }

    @Override
    public void check(Context context, Boolean isS) {
        try {
            // A missing key yields false, so a fresh install proceeds, while a stored true skips
            // the whole check.
            Boolean preResult = (Boolean) SpUtils.get(context, "preResult", false);
            // isS is unboxed here, so a null argument throws NullPointerException, which is caught
            // below and reported as a failure.
            if (preResult != null && !preResult && isS && EnvUtils.isAllowed(context, null)
                    && EnvUtils.isAvailable(context) && isSoFileExist(context)) {
                SdkConfig.checkStartTime = System.currentTimeMillis();
                PreCheckReporter.getInstance().markStart();
                NetworkUtils2.preInitialize(context);
                // Success is reported only when preInitialize returns without throwing.
                PreCheckReporter.getInstance().onSuccess(1, "check_success");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the flag read, the checks or the initialization ends up here.
            PreCheckReporter.getInstance().onFailure(0, "check_failed");
        }
    }

    /**
     * Treats the installed APK at sourceDir as a zip and checks for the library under the primary
     * ABI only. For example, on arm64-v8a it looks for lib/arm64-v8a/libShanYCore.so. An
     * IOException makes it return false.
     */
    public boolean isSoFileExist(Context context) {
        boolean isSoFileExist = false;
        try {
            String cpuArch = android.os.Build.CPU_ABI;
            LogUtils2.log("NetworkShanYanLogger", "start isExistSoFile ABI=" + cpuArch);
            ZipFile zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
            String soPath = "lib/" + cpuArch + "/libShanYCore.so";
            ZipEntry entry = zipFile.getEntry(soPath);
            if (entry != null) {
                isSoFileExist = true;
                LogUtils2.log("NetworkShanYanLogger", "so is ExistSoFile");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isSoFileExist;
    }

}
