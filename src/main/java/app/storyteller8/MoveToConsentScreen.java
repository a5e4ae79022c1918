/*
 * A singleton action that carries no data. equals checks only the type, so every
 * MoveToConsentScreen is equal, and hashCode returns one fixed value to match.
 */
package app.storyteller8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoveToConsentScreen extends StorytellerAction {
    @NotNull
    public static final MoveToConsentScreen INSTANCE = new MoveToConsentScreen();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MoveToConsentScreen;
    }

    @Override
    public final int hashCode() {
        return 1506003584;
    }

    @Override
    @NotNull
    public final String toString() {
        return "MoveToConsentScreen";
    }
}
