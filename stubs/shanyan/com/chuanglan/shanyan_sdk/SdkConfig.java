// Stand-in for the Shanyan one-key login SDK's SdkConfig: shared login flags and timestamps.
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class SdkConfig {
    public static final AtomicBoolean canStartLogin = new AtomicBoolean(true);
    public static final AtomicBoolean loginAuthRequested = new AtomicBoolean(false);
    public static volatile boolean openLoginAuthPending;
    public static volatile long checkStartTime, openLoginAuthTime, startOpenLoginAuthTime;
}
