package com.xm98.common.bean;

/**
 * [金币支付的来源页面]
 *
 */
public interface PaySourceType {

    /*来源->会话*/
    int CONVERSATION = 0;

    /*来源->钱包*/
    int WALLET = 1;

    /*来源->H5*/
    int H5 = 2;

    /*来源->语音聊天房*/
    int CHATROOM = 3;

    /*来源->金币任务*/
    int TASK = 4;

    /*来源->新用户签到*/
    int SIGN_IN_FOR_NEW = 5;

    /**
     * Marker annotation for the source constants above; it declares no members and enforces
     * nothing by itself.
     */
    @interface Val {
    }

}
