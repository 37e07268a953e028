package com.xm98.common.ui.callback;

/**
 * 通用结果回调：code 表示结果或动作（0 成功），data 为结果数据，extra 为附带对象（如目标用户）。
 */
public interface ResultCallback<T> {
    void onResult(int code, T data, Object extra);
}
