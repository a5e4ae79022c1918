/*
 * Declares four network constants and serves them through getEntries as one EnumEntries list,
 * built from values() once when the class loads.
 */
package ads.interstitial3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdNetwork {
    ADMOB,
    GAM,
    GAM_APS,
    NIMBUS;

    @NotNull
    public static EnumEntries<AdNetwork> getEntries() {
        return $ENTRIES;
    }

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
