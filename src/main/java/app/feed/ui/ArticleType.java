package app.feed.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ArticleType {
  ARTICLE,
  GARRETIX;

  /**
   * Lists the constants in declaration order: ARTICLE, then GARRETIX.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ArticleType> getEntries() {
    return ENTRIES;
  }
}
