/*
 * Enumerates three article image kinds and exposes them as a Kotlin EnumEntries list, built once
 * from values() and then reused.
 */
package app.articleimage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ArticleImageType {
    HEADER_ARTICLE_IMAGE,
    THUMBNAIL_IMAGE,
    SMALL_ARTICLE_IMAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ArticleImageType> getEntries() {
        return $ENTRIES;
    }
}
