/*
 * Declares the click callbacks of a call screen; every method receives the tapped View, so one
 * implementer can handle all of the screen's call controls.
 */
package com.xm98.msg.call;

import android.view.View;

public interface CallActionListener {

    /**
     * 免提模式点击事件
     */
    void onHandFreeButtonClick(View v);

    /**
     * 挂断按钮点击事件
     */
    void onHangupBtnClick(View v);

    /**
     * 最小化页面
     */
    void onMinimizeClick(View v);

    /**
     * 静音按钮点击回调事件
     */
    void onMuteButtonClick(View v);

    /**
     * 接听按钮点击事件
     */
    void onReceiveBtnClick(View v);

    /**
     * 切换摄像头
     */
    void onSwitchCameraClick(View v);

    /**
     * 切换到语音通话
     */
    void onSwitchToAudioClick(View v);
}
