/*
 * An exit action whose instances are all equal, hash like the boolean true and print fixed text;
 * isExitAction returns true, and the int constructor ignores its argument.
 */
package app.briefings6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToReadAction extends BriefingsAction {
    public ToReadAction() {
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
        if (!(other instanceof ToReadAction)) {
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
        return "BriefingsToRead(onExitAction=true)";
    }

    /**
     * The argument is unused; both constructors pass 0 to the base.
     */
    public ToReadAction(int i) {
        super(0);
    }
}
