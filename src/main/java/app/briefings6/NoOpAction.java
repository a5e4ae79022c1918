/*
 * One shared no-op action with no fields, keeping the base non-exit default.
 */
package app.briefings6;

import org.jetbrains.annotations.NotNull;

public final class NoOpAction extends BriefingsAction {
    @NotNull
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }
}
