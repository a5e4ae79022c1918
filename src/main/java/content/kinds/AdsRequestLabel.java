/*
 * Six fixed request labels, and getEntries returns the list of entries built once from values()
 * when the class loads.
 */
package content.kinds;

import org.jetbrains.annotations.NotNull;

public enum AdsRequestLabel {
    READ, WATCH, GARRETIX, ARTICLE, BRIEFING, CATEGORY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<AdsRequestLabel> getEntries() {
        return $ENTRIES;
    }
}
