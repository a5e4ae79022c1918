package log;

import tv.belsario.utils.Logger;

/**
 * Verbose logging for the DIAL/sync code: ends the message that the caller began and logs it under
 * the caller's tag.
 */
public final class DialLogHelper {

    private DialLogHelper() {
    }

    public static void logMessage(StringBuilder message, String end, String tag) {
        Logger.v(tag, message.append(end).toString());
    }
}
