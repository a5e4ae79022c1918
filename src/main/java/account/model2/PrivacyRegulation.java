package account.model2;

import Qw.EnumEntries;
import Qw.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * UNSPECIFIED is the default when no regulation is known.
 */
public enum PrivacyRegulation {
    UNSPECIFIED,
    CCPA,
    OTHER;
    
    /**
     * Built once from values() so callers share one entry list.
     */
    private static final EnumEntries entries = EnumEntriesKt.a(values());

    @NotNull
    public static EnumEntries<PrivacyRegulation> getEntries() {
        return entries;
    }
}
