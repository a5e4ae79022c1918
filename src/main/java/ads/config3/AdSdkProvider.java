/*
 * Lists the SDK routes an ad can be served through and exposes them as Kotlin EnumEntries.
 */
package ads.config3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdSdkProvider {
    ADMOB_SDK,
    GAM_SDK,
    GAM_APS;

    /**
     * Computed once from values() at class initialisation; getEntries hands back this one instance
     * on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdSdkProvider> getEntries() {
        return $ENTRIES;
    }
}
