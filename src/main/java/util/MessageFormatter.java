package util;

import org.jetbrains.annotations.NotNull;

public final class MessageFormatter {
  private MessageFormatter() {
  }

  /**
   * Joins the value on after the prefix.
   */
  @NotNull
  public static String format(@NotNull String prefix, @NotNull String value) {
    return prefix + value;
  }

  /** The same join, under the name the casting SDK's device selection calls. */
  @NotNull
  public static String concat(@NotNull String prefix, @NotNull String value) {
    return format(prefix, value);
  }
}
