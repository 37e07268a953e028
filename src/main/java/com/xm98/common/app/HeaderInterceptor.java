/*
 * Adjusts every outgoing OkHttp request before it is sent and passes responses through untouched.
 * Offline requests are forced to the cache, then identity headers and a timestamped MD5 signature
 * are added.
 */
package com.xm98.common.app;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.http.GlobalHttpHandler;
import com.xm98.common.R;
import com.xm98.common.service.AccountService;
import com.xm98.common.util.CommonHelper;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求相关配置
 *
 */
public class HeaderInterceptor implements GlobalHttpHandler {

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // With no network, FORCE_CACHE makes OkHttp answer from cache only; a request with no
        // cached response fails with a 504 instead of going to the network.
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        // header() replaces any value already set under the same name, so these override
        // caller-supplied headers.
        request = request.newBuilder()
                .header("imei",CommonHelper.getOaid())
                .header("Authorization", AccountService.SessionManager.getToken())
                .header("channel", CommonHelper.getChannel())
                .header("deviceType","1")
                .header("version",AppUtils.getAppVersionName())
                .build();
        // One timestamp feeds both the signature and the timestamp header, so the server can
        // rebuild the same signature from what it receives.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return request.newBuilder()
                .header("signature",buildSignature(timestamp))
                .header("timestamp",timestamp)
                .build();
    }

    /**
     * Formats the string resource key with the app's PICK_APP_KEY metadata value and the
     * timestamp, then returns the lowercase hex MD5 of the result.
     */
    private String buildSignature(String timestamp) {
        final String key = MetaDataUtils.getMetaDataInApp("PICK_APP_KEY");
        return EncryptUtils.encryptMD5ToString(Utils.getApp().getResources().getString(R.string.key, key, timestamp))
                .toLowerCase();
    }

    @Override
    public Response onHttpResultResponse(String s, Interceptor.Chain chain, Response response) {
        return response;
    }
}
