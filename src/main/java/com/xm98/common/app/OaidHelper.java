/*
 * Finds a device identifier and hands it to an OaidCallback. fetchIdentifier first returns a saved
 * id from CommonHelper, then, for channels containing zuiyou, an IMEI read from the phone.
 * Otherwise it starts the Mdid identifier SDK with this object as listener. The SDK answers
 * through OnSupport with the OAID, or the empty string when unsupported, and certain init errors
 * yield the empty string straight away. The callback set in the constructor is the only state
 * these paths share.
 */
package com.xm98.common.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bun.miitmdid.core.ErrorCode;
import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.xm98.common.util.CommonHelper;

import java.lang.reflect.Method;

import logging.core.Logger;

/**
 * Implements the SDK listener, so the SDK reports back by calling OnSupport on this instance.
 */
public class OaidHelper implements IIdentifierListener {


    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the SDK's init status code, which fetchIdentifier compares against ErrorCode values.
     */
    private int initWithHelper(Context mContext) {
        return MdidSdkHelper.InitSdk(mContext, true, this);
    }

    private int initWithSdk(Context ctx) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(ctx, this);
    }

    /**
     * Called synchronously inside fetchIdentifier for a saved id, an IMEI or an init error, or
     * later from OnSupport.
     */
    public interface OaidCallback {

        /**
         * 返回设备标识，获取失败时为空字符串
         *
         * @param oaid 设备标识
         */
        void onIdResult(@NonNull String oaid);
    }

    /**
     * A null supplier, or one that reports no support, gives the empty string; isSupport is only
     * logged and plays no part in the choice.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier != null && _supplier.isSupported()) {
            String oaid = _supplier.getOAID();
            String vaid = _supplier.getVAID();
            String aaid = _supplier.getAAID();
            Logger.log("miithelper = %s", "support: " + (isSupport ? "true" : "false") + "\n"
                    + "OAID: " + oaid + "\n"
                    + "VAID: " + vaid + "\n"
                    + "AAID: " + aaid + "\n");
            //异步调用记得shutdown
            _supplier.shutDown();
            // The values were read into locals first, so shutting the supplier down before the
            // callback loses nothing.
            if (callback != null) {
                callback.onIdResult(oaid);
            }
            return;
        }
        if (callback != null) {
            callback.onIdResult("");
        }
    }

    /**
     * 获取厂商oaid
     *
     * @param context 上下文
     */
    public void fetchIdentifier(Context context) {
        // A saved non-empty id wins and skips both the IMEI read and the SDK.
        String savedId = CommonHelper.getOaid();
        if (!TextUtils.isEmpty(savedId)) {
            callback.onIdResult(savedId);
            return;
        }
        String channel = CommonHelper.getChannel();
        // For a zuiyou channel an available IMEI is used; a null or empty one falls through to the
        // SDK.
        if (channel.contains("zuiyou")) {
            String imei = readImei(context);
            if (!TextUtils.isEmpty(imei)) {
                callback.onIdResult(imei);
                return;
            }
        }

        long start = System.currentTimeMillis();
        // The result arrives asynchronously through OnSupport; an init error gives the empty id
        // here, as OnSupport is then not called.
        int errCode = initWithHelper(context);
        // Only these four codes end the fetch here; any other code, success included, leaves the
        // answer to OnSupport.
        if (errCode == ErrorCode.INIT_ERROR_MANUFACTURER_NOSUPPORT
                || errCode == ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT
                || errCode == ErrorCode.INIT_ERROR_LOAD_CONFIGFILE
                || errCode == ErrorCode.INIT_HELPER_CALL_ERROR) {
            if (callback != null) {
                callback.onIdResult("");
            }
        }
        long end = System.currentTimeMillis();
        String TAG = OaidHelper.class.getSimpleName();
        Log.d(TAG, "return value: " + String.valueOf(errCode));
    }

    /**
     * Returns null without READ_PHONE_STATE or when a read throws; otherwise the first slot's id,
     * or the second slot's when the first is empty.
     */
    @Nullable
    private static String readImei(Context context) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei;
            String secondId;
            // On API 21 and 22 the ids come from the system properties ril.gsm.imei and
            // ril.cdma.meid, read by reflection; other levels ask getDeviceId for slots 0 and 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try {
                    @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Method method = clazz.getMethod("get", String.class, String.class);
                    String gsm = (String) method.invoke(null, "ril.gsm.imei", "");
                    String meid = (String) method.invoke(null, "ril.cdma.meid", "");
                    imei = meid;
                    if (!TextUtils.isEmpty(gsm)) {
                        //priority for gsm devices
                        String[] imeiArray = gsm.split(",");
                        // Example: gsm "111,222" gives imei "111" and secondId "222", while "111"
                        // alone takes secondId from slot 1; a gsm value of only commas splits to
                        // nothing, so both slots are read.
                        if (imeiArray.length > 0) {
                            imei = imeiArray[0];
                            if (imeiArray.length > 1) {
                                secondId = imeiArray[1];
                            } else {
                                secondId = tm.getDeviceId(1);
                            }
                        } else {
                            imei = tm.getDeviceId(0);
                            secondId = tm.getDeviceId(1);
                        }

                    } else {
                        String firstId = tm.getDeviceId(0);
                        secondId = tm.getDeviceId(1);
                        // meid is kept only when both slots are empty
                        if (!TextUtils.isEmpty(firstId) || !TextUtils.isEmpty(secondId)) {
                            imei = firstId;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
            } else {
                try {
                    imei = tm.getDeviceId(0);
                    secondId = tm.getDeviceId(1);
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return null;
                }
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
            }
            return secondId;
        }
        return null;
    }
}
