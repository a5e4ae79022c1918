/*
 * Names the two briefing ad preload strategies. Each is paired with a short string code, "poll" or
 * "timers", which getValue returns. getEntries exposes both constants in declaration order.
 */
package briefing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BriefingAdPreloadStrategy {
    BRIEFING_AD_PRELOAD_POLL_STRATEGY("poll"),
    BRIEFING_AD_PRELOAD_TIMERS_STRATEGY("timers");

    @NotNull
    private final String value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private BriefingAdPreloadStrategy(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<BriefingAdPreloadStrategy> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
