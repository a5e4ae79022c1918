/*
 * Declares consent modes with UNSPECIFIED as the single constant, and builds the Kotlin
 * EnumEntries list once when the class loads.
 */
package account.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConsentMode {
    UNSPECIFIED;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConsentMode> getEntries() {
        return entries;
    }
}
