/*
 * Adds to SdkLogger numeric severity levels from 0 to 40, ten apart, and a log method taking one
 * of them.
 */
package tv.belsario.repackaged;

public interface LeveledLogger extends SdkLogger {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 10;
    public static final int LEVEL_INFO = 20;
    public static final int LEVEL_WARN = 30;
    public static final int LEVEL_ERROR = 40;

    void log(PathPattern pattern, String c, int level, String msg, Object[] args, Throwable t);
}
