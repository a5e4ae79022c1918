package briefing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
     * Maps a stored value (the choice's name, as saveOnboardingChoice writes it) back to its choice.
     */
    public static final class Companion {
        // Holder class for the companion object.

        /**
         * A string that names no choice, such as the empty default, gives null.
         */
        @Nullable
        public final BriefingOnboardingChoice fromId(@NotNull String id) {
            for (BriefingOnboardingChoice choice : values()) {
                if (choice.name().equals(id)) {
                    return choice;
                }
            }
            return null;
        }

        /**
         * Nothing stored (the empty default) or a value that names no choice reads as NA, no answer.
         */
        @NotNull
        public final BriefingOnboardingChoice fromStorage(@NotNull String value) {
            BriefingOnboardingChoice choice = fromId(value);
            return choice != null ? choice : NA;
        }
    }
}
