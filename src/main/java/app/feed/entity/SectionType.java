package app.feed.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SectionType {
  HEADER,
  GROUP;

  /**
   * Lists the constants in declaration order: HEADER, then GROUP.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<SectionType> getEntries() {
    return ENTRIES;
  }
}
