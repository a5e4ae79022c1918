package json.internal;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines where class discriminator should be output and whether it should be output at all.
 */
public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /**
     * Built once at class load, so getEntries returns this single instance instead of building a
     * new one per call.
     */
    private static final EnumEntries<ClassDiscriminatorMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ClassDiscriminatorMode> getEntries() {
        return ENTRIES;
    }
}
