// Stand-in for an unidentified logging library: logging.core.Logger
package logging.core;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Logs the format filled with the arguments (String.format). */
    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void print(String message) {
        Log.i(TAG, message);
    }
}
