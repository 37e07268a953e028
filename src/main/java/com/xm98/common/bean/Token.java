package com.xm98.common.bean;

import java.io.Serializable;

/**
 * 登录返回的凭证; needBind means the account must bind a phone before it can be used.
 */
public class Token implements Serializable {

    private String token;
    private boolean need_bind;
    private boolean is_registered;

    public Token() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getValue() {
        return token;
    }

    public boolean isNeedBind() {
        return need_bind;
    }

    /**
     * false when a third-party account has no user yet.
     */
    public boolean isRegistered() {
        return is_registered;
    }
}
