package com.xm98.common.contract;

/**
 * A screen that sends a verification code to the mobile number entered in its fragment.
 */
public interface ISendCodeContract {

    void onFailure(String mobile);
}
