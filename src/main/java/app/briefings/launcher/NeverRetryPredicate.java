package app.briefings.launcher;

import org.jetbrains.annotations.NotNull;

/**
 * Predicate that never retries.
 */
public final class NeverRetryPredicate implements RetryPredicate {

    @Override
    public boolean shouldRetry(@NotNull Throwable throwable) {
        return false;
    }
}
