/*
 * Groups the system message type annotation, which declares no values.
 */
package com.xm98.common.constant;

public interface Constants {

    /**
     * 系统消息类型
     */
    @interface MsgType {
    }
}
