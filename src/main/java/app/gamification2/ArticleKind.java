/*
 * Two-value enum, ARTICLE and GARRETIX. getEntries returns a list built once from values() and
 * cached.
 */
package app.gamification2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ArticleKind {
    ARTICLE,
    GARRETIX;

    private static final EnumEntries<ArticleKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ArticleKind> getEntries() {
        return $ENTRIES;
    }
}
