// Stand-in for an unidentified logging library: log.util.Logger
package log.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(Throwable throwable) {
        Log.d(TAG, Log.getStackTraceString(throwable));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
