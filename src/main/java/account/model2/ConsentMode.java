package account.model2;

import Qw.EnumEntries;
import Qw.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Has a single constant, so every consent mode reads as UNSPECIFIED.
 */
public enum ConsentMode {
    UNSPECIFIED;
    
    private static final EnumEntries entries = EnumEntriesKt.a(values());

    @NotNull
    public static EnumEntries<ConsentMode> getEntries() {
        return entries;
    }
}
