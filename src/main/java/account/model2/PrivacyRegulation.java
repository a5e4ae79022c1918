/*
 * Lists the privacy regulations UNSPECIFIED, CCPA and OTHER, and keeps them in one EnumEntries
 * list in declaration order.
 */
package account.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PrivacyRegulation {
    UNSPECIFIED,
    CCPA,
    OTHER;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PrivacyRegulation> getEntries() {
        return entries;
    }
}
