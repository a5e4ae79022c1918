/*
 * Three feed kinds, each paired with a fixed string value (for example READ carries
 * "article_feed") returned by getValue; getEntries lists the constants in declaration order.
 */
package app.feed2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedType {
    READ("article_feed"),
    WATCH("video_feed"),
    VERTICAL_VIDEO("vertical_video_feed");

    @NotNull
    private final String value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FeedType(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<FeedType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
