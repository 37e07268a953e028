package com.xm98.account.view.listener;

/**
 * 完善资料流程回调
 */
public interface ProfileCallback {

    /**
     * The phone is verified: go on to the profile step
     */
    void showProfileStep();
}
