/*
 * IOException subclass carrying the server's numeric code and message, so the response converters
 * can throw it from convert.
 */
package com.xm98.core.annotation;

import java.io.IOException;

public class ApiException extends IOException {
    private int code;
    private String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Only codes 4003, 4013 and 4014 are not retryable; every other code, PARSE_ERROR included,
     * returns true.
     */
    public boolean isRetryable() {
        return code != 4003 && code != 4013 && code != 4014;
    }
}
