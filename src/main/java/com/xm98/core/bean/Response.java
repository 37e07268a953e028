package com.xm98.core.bean;

/**
 * The server's {code, msg, data} envelope, for calls whose result is only the status
 * (ApiResponseConverter hands it over whole).
 */
public class Response {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
