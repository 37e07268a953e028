/*
 * Numeric codes compared against the envelope's code field. ApiResponseConverter treats only
 * SUCCESS as success. The negative values come from the client itself, for example PARSE_ERROR for
 * parse failures.
 */
package com.xm98.core.annotation;

/**
 * 描述：自定义Code错误
 */

public interface HttpCodes {
    int SUCCESS = 200;
    int UNAUTHORIZED = 401;
    int NOT_FOUND = 404;
    int SERVER_ERROR = 500;

    int FORBIDDEN = 403;
    int ERROR_4001 = 4001;
    int ERROR_4002 = 4002;
    int ERROR_4003 = 4003;
    int ERROR_4004 = 4004;
    int ERROR_4013 = 4013;
    int ERROR_4017 = 4017;
    int ERROR_4014 = 4014;
    int ERROR_4016 = 4016;
    /**
     * Has the same value as SERVER_ERROR, so the two names can't be told apart at runtime.
     */
    int INTERNAL_ERROR = 500;

    int PARSE_ERROR = -1000;
    int ERROR_NEG_1001 = -1001;
    int ERROR_NEG_1002 = -1002;
    int ERROR_NEG_1003 = -1003;
}
