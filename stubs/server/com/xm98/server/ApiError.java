// Stand-in for the app's backend: a business error, sent as the envelope's code and msg.
package com.xm98.server;

public class ApiError extends Exception {
    /** Session gone: the app logs out (codes 1 and 19). */
    public static final int NOT_LOGGED_IN = 19;
    /** A business rule refused the request (wrong password, wrong code, unknown item). */
    public static final int FAILED = 4002;
    /** Not enough balance: the app offers a recharge. */
    public static final int NO_BALANCE = 4013;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError failed(String msg) {
        return new ApiError(FAILED, msg);
    }
}
