package com.xm98.msg.bean;

import com.blankj.utilcode.util.JsonUtils;
import com.xm98.core.bean.Response;
import com.xm98.core.util.ContextUtils;

/**
 * @describe： 主播公会的聊天消息 (邀请消息结果)
 *
 */
public class MsgGuildInvite extends Response {

    /**
     * -1 marks the result as not yet resolved, so a real -1 from the payload cannot be cached.
     */
    private int result = -1;
    private Object data;

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        // Resolved once, then served from the field.
        if (result != -1){
            return result;
        }
        // parsed lazily from the payload, 0 when missing or not a number
        result = ContextUtils.parseInt(JsonUtils.getString(data.toString(),"result"),0);
        return result;
    }
}
