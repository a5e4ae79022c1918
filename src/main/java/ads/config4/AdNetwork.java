/*
 * Names the ad networks as constants; getEntries returns a single entries list built once from
 * values() when the class loads.
 */
package ads.config4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdNetwork {
    ADMOB,
    GAM,
    GAM_APS,
    NIMBUS,
    VE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdNetwork> getEntries() {
        return entries;
    }
}
