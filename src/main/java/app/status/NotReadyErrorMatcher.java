package app.status;

import app.briefings.launcher.RetryPredicate;
import hx.s_2;

import org.jetbrains.annotations.NotNull;

public final class NotReadyErrorMatcher implements RetryPredicate {

    @Override
    public final boolean shouldRetry(@NotNull Throwable exception) {
        String message = exception.getMessage();
        // A null message is treated as an empty string, so an exception without a message is
        // matched as text and never throws here.
        return s_2.u((message == null) ? "" : message, "NOT_READY", true);
    }
}
