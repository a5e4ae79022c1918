package wakeup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WakeupPriority {
  NORMAL_PRIORITY_WAKEUP("normal_wake_up"),
  HIGH_PRIORITY_WAKEUP("priority_wake_up");

  private static final EnumEntries ENTRIES;
  @NotNull
  private final String value;

  WakeupPriority(String value) {
    this.value = value;
  }

  @NotNull
  public static EnumEntries<WakeupPriority> getEntries() {
    return ENTRIES;
  }

  @NotNull
  public final String getValue() {
    return this.value;
  }

  static {
    // Built from values() so getEntries lists the constants in declaration order.
    ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
