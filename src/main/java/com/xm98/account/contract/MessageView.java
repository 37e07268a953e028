package com.xm98.account.contract;

/**
 * Lets the presenter show messages without depending on a concrete screen.
 */
public interface MessageView {

    /**
     * 提示消息
     *
     * @param message 提示内容
     */
    void showToast(String message);

    /**
     * 提示警告
     *
     * @param message 警告内容
     */
    void showWarning(String message);
}
