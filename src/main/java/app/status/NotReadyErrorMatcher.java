/*
 * Asks for a retry only when the exception message contains NOT_READY, ignoring case.
 */
package app.status;

import app.briefings.launcher.RetryPredicate;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class NotReadyErrorMatcher implements RetryPredicate {

    @Override
    public final boolean shouldRetry(@NotNull Throwable exception) {
        String message = exception.getMessage();
        // A null message counts as empty and never matches; "device not_ready" does match.
        return StringsKt.contains((message == null) ? "" : message, "NOT_READY", true);
    }
}
