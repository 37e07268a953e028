/*
 * Runs a one-key login flow on a shared singleton. init stores the Context, AuthnHelper and key,
 * setListener attaches the receiver, and startOpenLoginAuth then dispatches by operator name on a
 * background executor. CUCC and CTCC use access codes cached in SpUtils when present and otherwise
 * fall back to AuthManager.startAuth, while any other operator requests a token from
 * AuthnHelper.loginAuth. A successful token is wrapped in an encrypted Base64 payload and
 * delivered through notifyError with code 1000; failures go to notifyResult with codes such as
 * 1003, 1007 and 1014. SdkConfig.canStartLogin gates both startOpenLoginAuth and openLoginAuth.
 */
package com.chuanglan.shanyan_sdk.precheck;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.SdkConfig;
import com.chuanglan.shanyan_sdk.manager.AuthManager;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.DeviceUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.LoginUtils;
import com.chuanglan.shanyan_sdk.utils.NetUtils;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;
import com.chuanglan.shanyan_sdk.utils.SpUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 *Describe	：一键登录
 */
public class OneKeyLoginTask {
    public static boolean enabled;

    /**
     * Set by init; openLoginAuth reports code 1014 while it is still null, and every SpUtils read
     * in this class goes through it.
     */
    private Context context;
    private AuthnHelper authnHelper;
    /**
     * Passed to CryptoUtils.deriveKey in fetchMobileNum, whose result supplies a 16-character key
     * followed by the IV.
     */
    private String encryptKey;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile OneKeyLoginTask instance;
    private boolean cuccLogin = false;
    /**
     * Receives every outcome; while it is null, notifyStarted, notifyResult and notifyError drop
     * their events.
     */
    private ResultListener listener;



    /**
     * Takes the cached path only when all three CTCC values are non-empty: it marks the login
     * started and exchanges the access code directly. If any value is missing, it asks AuthManager
     * to start a fresh auth with type 3, so no token request is made here.
     */
    private void loginCtcc(String carrierName, String appId, String appKey,boolean sFinish,long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        String ctcc_number = (String) SpUtils.get(context, "ctcc_number", "");
        String ctcc_accessCode = (String) SpUtils.get(context, "ctcc_accessCode", "");
        String ctcc_gwAuth = (String) SpUtils.get(context, "ctcc_gwAuth", "");
        if (ResultUtils.isNotEmpty(ctcc_number) && ResultUtils.isNotEmpty(ctcc_accessCode) && ResultUtils.isNotEmpty(ctcc_gwAuth)) {
            AuthManager.getInstance().onLoginStart();
            LoginUtils.loginWithAccessCode(context, "CTCC",ctcc_accessCode, ctcc_number, ctcc_gwAuth, appId, appKey,sFinish, authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
        } else {
            AuthManager.getInstance().startAuth(3, "CTCC", getPhoneInfoStartTime, getPhoneInfoEndTime);

        }
    }

    /**
     * Works like loginCtcc but needs only the fake mobile and the access code; gwAuth, appId and
     * appKey go to loginWithAccessCode as empty strings.
     */
    private void loginCucc(String carrierName, boolean sFinish,long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        // Set before the cache check, so it is true even when the fallback path runs.
        cuccLogin = true;
        String cucc_fakeMobile = (String) SpUtils.get(context, "cucc_fakeMobile", "");
        String cucc_accessCode = (String) SpUtils.get(context, "cucc_accessCode", "");
        if (ResultUtils.isNotEmpty(cucc_fakeMobile) && ResultUtils.isNotEmpty(cucc_accessCode)) {
            AuthManager.getInstance().onLoginStart();
            LoginUtils.loginWithAccessCode(context, "CUCC",cucc_accessCode, cucc_fakeMobile, "","", "",sFinish,authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
        } else {
            AuthManager.getInstance().startAuth(3, "CUCC", getPhoneInfoStartTime, getPhoneInfoEndTime);
        }
    }
    /**
     * The outer check skips the lock once the instance exists; the inner check stops two racing
     * threads from each constructing one.
     */
    public static OneKeyLoginTask getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginTask.class) {
                if (instance == null) {
                    instance = new OneKeyLoginTask();
                }
            }
        }

        return instance;
    }

    /**
     * Default path for operators other than CUCC and CTCC: it marks the login started in
     * AuthManager, then hands off to requestToken, whose callback delivers the outcome.
     */
    private void startLogin(String carrierName, String appId, String appKey,boolean sFinish,long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        AuthManager.getInstance().onLoginStart();
        requestToken(carrierName, appId, appKey,sFinish, authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
    }

    private void notifyStarted() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Maps the token reply to a listener result of type 4; every failure branch also closes the
     * auth activity when sFinish is set and a helper exists.
     */
    private void requestToken(String carrierName, String appId, String appKey,boolean sFinish,long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        authnHelper.loginAuth(appId, appKey, new TokenListener() {
            @Override
            public void onGetTokenComplete(int code, JSONObject jsonObj) {
                try {

                    // A null reply is reported as 1003 with a fixed message instead of being
                    // parsed.
                    if (jsonObj == null) {
                        notifyResult(1003, carrierName, ResultUtils.buildResult(1003, "SDK获取token失败", "SDK获取token失败"), 4, "1003", "SDK获取token失败",
                                authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                        if(sFinish && authnHelper!=null) {
                            authnHelper.quitAuthActivity();
                        }

                        return;
                    }

                    if (!jsonObj.has("resultCode")) {
                        notifyResult(1003, carrierName, ResultUtils.buildResult(1003, LoginUtils.getResultDesc(jsonObj), "loginAuth()" + jsonObj.toString()), 4, "1003", LoginUtils.getResultDesc(jsonObj),
                                authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                        if(sFinish && authnHelper!=null) {
                            authnHelper.quitAuthActivity();
                        }

                        return;
                    }

                    // optInt yields 0 when the value is not numeric, and 0 falls through to the
                    // generic 1003 branch.
                    int resultCode = jsonObj.optInt("resultCode");

                    // Both a token and 103000 are required; for example, a reply with resultCode
                    // 103000 but no token field skips this branch and ends in the final 1003
                    // report with errorCode "103000".
                    if (jsonObj.has("token") && resultCode == 103000) {
                        String token = jsonObj.optString("token");
                        fetchMobileNum(carrierName, "1", token,sFinish, authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                        return;
                    } else if (resultCode == 102101 || resultCode == 102102 || resultCode == 102103
                            || resultCode == 200025 || resultCode == 102507) {
                        // The five listed codes are reported as 1007 instead of 1003, keeping the
                        // raw resultCode as errorCode.
                        notifyResult(1007, carrierName, ResultUtils.buildResult(1007, LoginUtils.getResultDesc(jsonObj), "loginAuth()" + jsonObj.toString()), 4, resultCode + "", LoginUtils.getResultDesc(jsonObj),
                                authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                        if(sFinish && authnHelper!=null) {
                            authnHelper.quitAuthActivity();
                        }
                        return;
                    } else if (resultCode == 200020) {
                        // 200020 ends the callback with no listener event and without quitting the
                        // auth activity.
                        return;
                    } else {
                        notifyResult(1003, carrierName, ResultUtils.buildResult(1003, LoginUtils.getResultDesc(jsonObj), "loginAuth()" + jsonObj.toString()), 4, resultCode + "", LoginUtils.getResultDesc(jsonObj),
                                authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                        if(sFinish && authnHelper!=null) {
                            authnHelper.quitAuthActivity();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.error("ExceptionShanYanTask", "mCMCCLoginMethod--Exception_e=" + e.toString());
                    // Any exception while handling the reply, including one thrown by the listener
                    // inside notifyResult, becomes 1014 with the exception's simple class name as
                    // message.
                    notifyResult(1014, carrierName, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "mCMCCLoginMethod--Exception_e=" + e.toString()), 4, "1014", e.getClass().getSimpleName(),
                            authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                    if(sFinish && authnHelper!=null) {
                        authnHelper.quitAuthActivity();
                    }

                }

            }
        });

    }

    /**
     * Builds the app-facing token: it packs identifiers and the operator token into JSON, encrypts
     * the JSON, Base64-encodes the result and prefixes it.
     */
    private void fetchMobileNum(String carrierName, String type, String token,boolean sFinish, long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {

        try {
            String mAppId = (String) SpUtils.get(context, "appId", "");
            String accountFlag =  (String) SpUtils.get(context, "accountFlag", "");
            JSONObject object = new JSONObject();
            // Keys ap, tk, dd, ud, vs and tp form the plaintext; stored values are read with an
            // empty string as default.
            object.put("ap", mAppId);
            object.put("tk", token);
            object.put("dd", SpUtils.get(context, "DID", ""));
            object.put("ud", SpUtils.get(context, "uuid", ""));
            object.put("vs", "2.3.1.0");
            object.put("tp", "0");
            // The derived string needs at least 16 characters or substring(0, 16) throws, and the
            // catch below reports that as 1014.
            String keyAndIv = CryptoUtils.deriveKey(encryptKey);
            String key = keyAndIv.substring(0, 16);
            String iv = keyAndIv.substring(16);
            byte[] encrypt = CryptoUtils.encrypt(object.toString().getBytes("utf-8"), key, iv);
            // URL-safe alphabet, no padding and no line breaks keep the ciphertext a single
            // unbroken token segment.
            String data = android.util.Base64.encodeToString(encrypt, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject resultJson = new JSONObject();
            // With accountFlag "1", appId "abc" and type "1", this gives "A1abc-" followed by the
            // data; any other flag gives "A1-" plus the data.
            resultJson.put("token", ResultUtils.isNotEmpty(accountFlag) && "1".equals(accountFlag)?"A" + type + mAppId + "-" + data:"A" + type + "-" + data);

            // Success goes through notifyError with code 1000, with the operator's raw token in
            // the errorMsg position, so the listener gets the wrapped token in onError.
            notifyError(1000, carrierName, resultJson.toString(), token,
                    authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
            if(sFinish && authnHelper!=null) {
                authnHelper.quitAuthActivity();
            }

        } catch (Exception e) {
            LogUtils2.error("ExceptionShanYanTask", "getMobileNum--Exception_e=" + e.toString());
            // Failures here use type 3, unlike the type 4 used by requestToken's own branches.
            notifyResult(1014, carrierName, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "getMobileNum--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(),
                    authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
            if(sFinish && authnHelper!=null) {
                authnHelper.quitAuthActivity();
            }
        }
    }

    public void openLoginAuth() {
        long authStartTime;
        long getPhoneInfoStartTime;
        long startTime;
        String carrierName;
        String result;
        String errorCode;
        String errorMsg;
        if (context != null) {
            // The timestamps are taken before the try so that the catch branch can reuse them in
            // the final report.
            SdkConfig.openLoginAuthTime = SystemClock.uptimeMillis();
            getPhoneInfoStartTime = SystemClock.uptimeMillis();
            startTime = System.currentTimeMillis();

            try {
                // canStartLogin is only read here, not cleared, so repeated calls can each reach
                // startAuth while it stays true; once startOpenLoginAuth has cleared it, this
                // method reports 1031 instead.
                if (DeviceUtils.isAvailable(context) && SdkConfig.canStartLogin.get()) {
                    SdkConfig.loginAuthRequested.set(true);

                    AuthManager.getInstance().startAuth(3, null, getPhoneInfoStartTime,
                            startTime);

                    SdkConfig.openLoginAuthPending = false;
                    return;
                }

                notifyResult(1031,NetUtils.getOperator(context),ResultUtils.buildResult(1022, "拉起授权页请求频繁", "拉起授权页请求频繁"), 3,"1031","拉起授权页请求频繁",SystemClock.uptimeMillis(),
                        getPhoneInfoStartTime, startTime);
                return;
            }catch (Exception e) {
                e.printStackTrace();
                LogUtils2.error("ExceptionShanYanTask", "openLoginAuthMethod--Exception_e=" + e.toString());
                carrierName = NetUtils.getOperator(context);
                result = ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "openLoginAuthMethod--Exception_e=" + e.toString());

                errorCode ="1014";
                errorMsg=e.getClass().getSimpleName();

                // In the exception case only authStartTime is fresh; the other two times come from
                // before the try.
                authStartTime = SystemClock.uptimeMillis();
            }
        } else {
            // Without init, a 1014 result is reported with all three times taken now.
            carrierName  = NetUtils.getOperator(context);
            result  = ResultUtils.buildResult(1014, "未初始化","未初始化");
            errorCode ="1014";
            errorMsg="未初始化";

            authStartTime = SystemClock.uptimeMillis();
            getPhoneInfoStartTime = SystemClock.uptimeMillis();
            startTime = System.currentTimeMillis();
        }

        notifyResult(1014,carrierName,result,3,errorCode,errorMsg,authStartTime,
                getPhoneInfoStartTime, startTime);

    }
    /**
     * type marks the stage: 4 for handling the token reply and 3 for the start and payload steps
     * in this class.
     */
    public void notifyResult(int code,String operator, String msg, int type, String errorCode,String errorMsg,long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        if (listener != null) {
            listener.onResult(code,operator,msg,type,errorCode,errorMsg,authStartTime,getPhoneInfoStartTime,getPhoneInfoEndTime);
        }
    }
    public void notifyError(int code,String operator, String msg, String errorMsg, long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        if (listener != null) {
            listener.onError(code,operator,msg,errorMsg,authStartTime,getPhoneInfoStartTime,getPhoneInfoEndTime);
        }
    }
    /**
     * Must run before startOpenLoginAuth or openLoginAuth. It overwrites the shared singleton's
     * fields, so a later call also changes the helper that pending callbacks read when they quit
     * the auth activity.
     */
    public void init(Context context, AuthnHelper authnHelper,String key) {
        this.context = context;
        this.authnHelper = authnHelper;
        this.encryptKey = key;

    }
    public void setListener(ResultListener listener) {
        this.listener=listener;
    }
    /**
     * A call made while the gate is closed does nothing and fires no listener event; inside an
     * accepted task, notifyStarted runs before the operator dispatch.
     */
    public void startOpenLoginAuth(ExecutorService cachedExecutorService,boolean sFinish,String appId, String appKey, String Operator, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
        // only the first caller after the flag was set starts a login run
        if (SdkConfig.canStartLogin.getAndSet(false)) {
            cachedExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    SdkConfig.startOpenLoginAuthTime = SystemClock.uptimeMillis();
                    // Captured when the task actually runs on the executor, not when it was
                    // queued.
                    Long authStartTime = SystemClock.uptimeMillis();

                    try {
                        LogUtils2.info("ProcessShanYanLogger", "startOpenLoginAuth--sFinish=" + sFinish);
                        notifyStarted();
                        // Switching on a null Operator throws NullPointerException, which the
                        // catch below turns into 1014.
                        switch(Operator) {
                            case "CUCC":
                                loginCucc(Operator,sFinish, authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                                break;
                            case "CTCC":
                                loginCtcc(Operator,appId,appKey,sFinish, authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                                break;
                            default:
                                startLogin(Operator,appId, appKey,sFinish, authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils2.error("ExceptionShanYanTask", "startOpenLoginAuth--Exception_e=" + e.toString());
                        notifyResult(1014, Operator, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "startOpenLoginAuth--Exception_e=" + e.toString()), 3,
                                "1014",e.getClass().getSimpleName(),authStartTime, getPhoneInfoStartTime, getPhoneInfoEndTime);

                    }
                }
            });
        }

    }
    /**
     * onStart fires once per accepted startOpenLoginAuth run; in this class onResult carries
     * failures and rejections, while onError carries only the code-1000 token payload.
     */
    public interface ResultListener {
        void onStart();
        void onResult(int code, String operator, String msg, int type, String errorCode, String errorMsg,long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime);
        void onError(int code, String operator, String msg, String errorMsg, long authStartTime, long getPhoneInfoStartTime, long getPhoneInfoEndTime);
    }

}
