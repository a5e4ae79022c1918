/*
 * Adds a forwarding decision that subclasses must supply to Taboola's global uncaught exception
 * handler. Both tag getters return the same inherited TAG.
 */
package taboola.crash.handler;

import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;

public abstract class GuehHandlerBase extends TBLGlobalUncaughtExceptionHandler {
    public static String getHandlerTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * A true result makes TaboolaUncaughtExceptionHandler pass the throwable to the earlier
     * handler. A false result ends the process.
     */
    public abstract boolean shouldForwardException();
}
