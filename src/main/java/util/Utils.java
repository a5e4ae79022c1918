/*
 * Abstract holder exposing one shared AccountAnalytics instance as the static Companion.
 */
package util;

import org.jetbrains.annotations.NotNull;

public abstract class Utils {
  @NotNull
  public static final AccountAnalytics Companion = new AccountAnalytics();
}
