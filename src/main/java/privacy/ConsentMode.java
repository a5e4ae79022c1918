package privacy;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Consent modes.
 *
 * @property value The [String] representation of the consent flags.
 */
public enum ConsentMode {

    /**
     * Each value is four characters; dashes appear only in the default opt-in mode.
     */
    OPT_IN_DEFAULT("1---"),

    OPT_IN_VOLUNTARY("1YNN"),

    OPT_OUT_DEFAULT("1NYN"),

    OPT_OUT_CCPA("1YYN");

    /**
     * Built once from values() so getEntries returns the same list without copying the array each
     * time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    ConsentMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ConsentMode> getEntries() {
        return $ENTRIES;
    }

    /** Returns the [String] value representing the consent flags. */
    @NotNull
    public final String getValue() {
        return value;
    }
}
