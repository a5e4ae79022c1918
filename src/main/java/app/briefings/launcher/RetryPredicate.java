package app.briefings.launcher;

import org.jetbrains.annotations.NotNull;

/**
 * Decides, for a failure, whether the operation should be attempted again.
 */
public interface RetryPredicate {

  /**
   * Returning false ends retrying for this throwable.
   */
  boolean shouldRetry(@NotNull Throwable throwable);
}
