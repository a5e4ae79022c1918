/*
 * Declares three trigger constants and returns them from getEntries as an EnumEntries list built
 * once at class load.
 */
package ads.interstitial3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedTrigger {
    TRIGGER_UNSPECIFIED,
    TRIGGER_ON_RETURN_TO_FEED,
    TRIGGER_ON_ITEM_CLICK;

    @NotNull
    public static EnumEntries<FeedTrigger> getEntries() {
        return $ENTRIES;
    }

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
