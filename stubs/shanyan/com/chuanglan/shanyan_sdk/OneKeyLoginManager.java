// Stand-in for the Shanyan one-key login SDK's OneKeyLoginManager: one-key login is refused, so the app's other logins run.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;

public class OneKeyLoginManager {
    /** Failure codes: init and phone pre-fetch failed (success would be 1022); auth page not opened (success 1000). */
    static final int INIT_FAILED = 1023, OPEN_AUTH_FAILED = 1003;
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig portraitConfig, landscapeConfig;

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitListener listener) {
        handler.post(() -> listener.getInitStatus(INIT_FAILED, unavailable(INIT_FAILED)));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        handler.post(() -> listener.getPhoneInfoStatus(INIT_FAILED, unavailable(INIT_FAILED)));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    /** The auth page cannot open, so only the open listener is told; the login listener never hears. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        handler.post(() -> openListener.getOpenLoginAuthStatus(OPEN_AUTH_FAILED, unavailable(OPEN_AUTH_FAILED)));
    }

    private static String unavailable(int code) {
        return ResultUtils.buildResult(code, "one-key login is not available", "no carrier one-key login here");
    }
}
