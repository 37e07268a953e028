package com.xm98.common.contract;

/**
 * 事项回调监听
 */
public interface ActionCallback {

    /**
     * 完成回调
     * @param keyId 表面的值
     * @param keyValue 表面的含义
     */
    void onResult(String keyId, String keyValue);

    /**
     * 失败回调
     *
     * @param msg 提示语
     */
    void onFailure(String msg);
}
