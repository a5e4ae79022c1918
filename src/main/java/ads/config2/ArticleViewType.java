/*
 * Enumerates article view sizes and styles, with separate VIEW_TYPE_UNSPECIFIED and UNRECOGNIZED
 * entries placed last.
 */
package ads.config2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArticleViewType {
    VIEW_TYPE_SMALL,
    VIEW_TYPE_MEDIUM,
    VIEW_TYPE_LARGE,
    VIEW_TYPE_ARTICLE,
    VIEW_TYPE_CARD,
    VIEW_TYPE_ADAPTIVE,
    VIEW_TYPE_HALF_SCREEN,
    VIEW_TYPE_COLLAPSIBLE,
    VIEW_TYPE_UNSPECIFIED,
    UNRECOGNIZED;

    /**
     * Cached once, so getEntries returns the same list without copying values() again.
     */
    private static final EnumEntries<ArticleViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ArticleViewType> getEntries() {
        return $ENTRIES;
    }
}
