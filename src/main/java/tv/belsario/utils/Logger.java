package tv.belsario.utils;

import android.util.Log;

/**
 * Tagged log lines, written to the Android log.
 */
public class Logger {

    public enum TYPE {
        NONE, VERBOSE, INFO, WARNING
    }

    public static void log(String tag, String msg, TYPE type, Throwable tr) {
        switch (type) {
            case VERBOSE:
                Log.v(tag, msg, tr);
                break;
            case INFO:
                Log.i(tag, msg, tr);
                break;
            case WARNING:
                Log.w(tag, msg, tr);
                break;
            default:
                break;
        }
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    /**
     * Logs a state that should never happen, tagged with the class and line that reached it.
     */
    public static void wtf() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.wtf(caller.getClassName(), "Unexpected state at " + caller);
    }
}
