package app.briefings.launcher;

import app.device.ClockProvider;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds cached entries in insertion order; all access is meant to go through lock.
 */
public final class BriefingCache {

  /**
   * Cache timeout duration.
   */
  public static final long CACHE_TIMEOUT_MS;

  @NotNull
  public final LinkedHashMap cache;

  @NotNull
  public final Object lock;

  @NotNull
  public final ClockProvider store;

  public BriefingCache(@NotNull ClockProvider clockProvider) {
    this.store = clockProvider;
    this.cache = new LinkedHashMap();
    this.lock  = new Object();
  }

  /**
   * True when the same action was seen less than CACHE_TIMEOUT_MS ago (the caller then ignores
   * it); otherwise the action is recorded with the current time and false is returned.
   */
  public final boolean checkIntent(@NotNull String action) {
    synchronized (lock) {
      long now = store.getNowMillis();
      Long seenAt = (Long) cache.get(action);
      if (seenAt != null && now - seenAt < CACHE_TIMEOUT_MS) {
        return true;
      }
      cache.put(action, now);
      return false;
    }
  }

  static {
    // 5 * 60 * 1000 gives five minutes in milliseconds; the check runs before the value is published.
    long timeout = 5L * 60 * 1000;
    status.time.Millis.checkNonNegative(timeout);
    CACHE_TIMEOUT_MS = timeout;
  }
}
