/*
 * An exit action: isExitAction returns true, any two instances are equal and share the hash of
 * true, and toString gives fixed text; the int constructor ignores its argument and builds the
 * same thing as the no-argument one.
 */
package app.briefings6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToEntryPointsAction extends BriefingsAction {
    public ToEntryPointsAction() {
        super(0);
    }

    @Override
    public final boolean isExitAction() {
        return true;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToEntryPointsAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    @NotNull
    public final String toString() {
        return "BriefingsToEntryPoints(onExitAction=true)";
    }

    public ToEntryPointsAction(int i) {
        super(0);
    }
}
