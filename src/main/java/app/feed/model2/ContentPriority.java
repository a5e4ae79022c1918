/*
 * Attaches an integer priority to each content kind, read through getPriority; TOP_VIDEO carries 1
 * and DEFAULT carries 0, so TOP_VIDEO holds the larger value.
 */
package app.feed.model2;

import org.jetbrains.annotations.NotNull;

public enum ContentPriority {
    TOP_VIDEO(1),
    DEFAULT(0);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int priority;

    ContentPriority(int priority) {
        this.priority = priority;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<ContentPriority> getEntries() {
        return $ENTRIES;
    }

    public final int getPriority() {
        return this.priority;
    }
}
