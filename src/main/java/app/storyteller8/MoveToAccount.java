/*
 * A stateless singleton action. Any MoveToAccount equals INSTANCE because equality is by type, and
 * the fixed hashCode stays consistent with that rule.
 */
package app.storyteller8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoveToAccount extends StorytellerAction {
    @NotNull
    public static final MoveToAccount INSTANCE = new MoveToAccount();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MoveToAccount;
    }

    @Override
    public final int hashCode() {
        return 1752198919;
    }

    @Override
    @NotNull
    public final String toString() {
        return "MoveToAccount";
    }
}
