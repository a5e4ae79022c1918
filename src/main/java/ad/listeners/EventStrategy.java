/*
 * Lists three ways of routing analytics events. Each constant carries a fixed string key that
 * getValue returns, and ENTRIES holds the constants in declaration order for getEntries.
 */
package ad.listeners;

import org.jetbrains.annotations.NotNull;

public enum EventStrategy {
    BACKEND_EVENTS("backend_events_strategy"),
    FIREBASE_EVENTS("firebase_events_strategy"),
    COMBINED_EVENTS("combined_events_strategy");

    private static final kotlin.enums.EnumEntries<EventStrategy> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    private EventStrategy(String str) {
        this.value = str;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<EventStrategy> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
