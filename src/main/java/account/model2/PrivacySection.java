/*
 * Enumerates privacy-related sections, UNSPECIFIED first and OPEN_SOURCE last, and builds the
 * EnumEntries list once at class load.
 */
package account.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PrivacySection {
    UNSPECIFIED,
    ENTRY_POINTS,
    IN_APP_UPDATES,
    PRIVACY_SETTINGS,
    RESET_MY_DATA,
    APP_NOTIFICATION_SETTINGS,
    OPEN_SOURCE;
    
    /**
     * Built from values(), so list order follows declaration order and changes if constants are
     * reordered.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PrivacySection> getEntries() {
        return entries;
    }
}
