/*
 * Names the three ad providers the ads code can choose from, exposed as a cached entries list.
 */
package ads.config2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdProvider {
    ADMOB,
    GAM,
    GAM_APS;

    private static final EnumEntries<AdProvider> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdProvider> getEntries() {
        return $ENTRIES;
    }
}
