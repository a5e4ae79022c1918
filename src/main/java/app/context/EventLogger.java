/*
 * Logging contract with several severity levels, an error variant with an optional cause, a
 * structured ErrorLogFunction entry and a flush.
 */
package app.context;

import app.logging.ErrorLogFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventLogger {

    void logInfo(@NotNull String message);
    void logDebug(@NotNull String message);
    void logWarning(@NotNull String message);
    void logError(@NotNull String message);
    /**
     * cause is nullable, so an implementation must be able to log the message with no throwable.
     */
    void logErrorWithCause(@NotNull String message, @Nullable Throwable cause);
    void logEvent(@NotNull ErrorLogFunction message);
    void flush();
    void logVerbose(@NotNull String message);
}
