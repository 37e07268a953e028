package com.xm98.common.constant;

public interface PaySourceTypes {

    /**
     * 官方消息 (未读) 类型
     */
    @interface UnreadType {
    }
}
