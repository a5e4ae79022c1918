package tv.belsario.utils;

import android.util.Log;

/**
 * Tagged log lines, written to the Android log.
 */
public class Logger {

    public enum TYPE {
        NONE, VERBOSE, INFO, WARNING
    }

    /**
     * The least severe type that is written: VERBOSE writes all, INFO drops verbose and debug lines,
     * WARNING keeps warnings and errors, NONE writes nothing.
     */
    private static volatile TYPE logLevel = TYPE.VERBOSE;

    public static TYPE getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(TYPE level) {
        logLevel = (level != null) ? level : TYPE.VERBOSE;
    }

    private static boolean writes(TYPE type) {
        return logLevel != TYPE.NONE && type.ordinal() >= logLevel.ordinal();
    }

    public static void log(String tag, String msg, TYPE type, Throwable tr) {
        if (!writes(type)) {
            return;
        }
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
        if (writes(TYPE.VERBOSE)) Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (writes(TYPE.INFO)) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (writes(TYPE.VERBOSE)) Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (writes(TYPE.WARNING)) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logLevel != TYPE.NONE) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (logLevel != TYPE.NONE) Log.e(tag, msg, tr);
    }

    /**
     * Logs a state that should never happen, tagged with the class and line that reached it.
     */
    public static void wtf() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.wtf(caller.getClassName(), "Unexpected state at " + caller);
    }
}
