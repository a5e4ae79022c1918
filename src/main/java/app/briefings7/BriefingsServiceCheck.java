/*
 * Wraps an ActionListener so that calling check fires its onPrimary callback and then returns
 * Unit, which lets the call stand in wherever a Unit result is expected.
 */
package app.briefings7;

import app.callbacks2.ActionListener;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BriefingsServiceCheck {

    @NotNull
    public final ActionListener checker;

    public BriefingsServiceCheck(@NotNull ActionListener checker) {
        this.checker = checker;
    }

    @Nullable
    public final Unit check() {
        checker.onPrimary();
        // Always returns the Unit singleton and never null, even though the method is marked
        // Nullable.
        return Unit.INSTANCE;
    }
}
