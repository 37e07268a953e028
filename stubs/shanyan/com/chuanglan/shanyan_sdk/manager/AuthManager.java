// Stand-in for the Shanyan one-key login SDK's AuthManager: there is no carrier authentication to start.
package com.chuanglan.shanyan_sdk.manager;

public class AuthManager {
    private static final AuthManager instance = new AuthManager();

    public static AuthManager getInstance() {
        return instance;
    }

    public void onLoginStart() {
    }

    public void startAuth(int type, String operator, long getPhoneInfoStartTime, long getPhoneInfoEndTime) {
    }
}
