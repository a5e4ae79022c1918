package logging;

import tv.belsario.utils.Logger;

/**
 * Logs a message followed by a value under the given tag.
 */
public final class LogHelper {

    public static void log(String message, Object value, String tag) {
        Logger.v(tag, message + value);
    }

    public static void logWithTag(String message, Object value, String tag) {
        Logger.v(tag, message + value);
    }
}
