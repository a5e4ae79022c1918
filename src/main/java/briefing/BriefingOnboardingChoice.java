package briefing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order fixes the ordinals; NA comes after DISMISS.
 */
public enum BriefingOnboardingChoice {
    OPT_IN,
    REMIND_ME_LATER,
    UNKNOWN,
    DISMISS,
    NA;

    @NotNull
    public static final Companion Companion = new Companion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BriefingOnboardingChoice> getEntries() {
        return entries;
    }

    /**
     * Empty companion with no members.
     */
    public static final class Companion {
        // Holder class for the companion object.
    }
}
