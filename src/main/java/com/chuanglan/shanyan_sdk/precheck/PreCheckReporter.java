package com.chuanglan.shanyan_sdk.precheck;

import com.chuanglan.shanyan_sdk.utils.LogUtils2;

/**
 * Reports the outcome of PreCheck.check: markStart notes the start, onSuccess/onFailure log the
 * code, message and the time taken since then.
 */
public class PreCheckReporter {
    private static final PreCheckReporter instance = new PreCheckReporter();
    private long startTime;

    public static PreCheckReporter getInstance() {
        return instance;
    }

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public void onSuccess(int code, String msg) {
        LogUtils2.info("NetworkShanYanLogger", "preCheck " + code + " " + msg + " " + elapsed() + "ms");
    }

    public void onFailure(int code, String msg) {
        LogUtils2.error("NetworkShanYanLogger", "preCheck " + code + " " + msg + " " + elapsed() + "ms");
    }

    private long elapsed() {
        return startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
    }
}
