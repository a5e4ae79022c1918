/*
 * One shared dismiss action with no fields; it keeps the base non-exit default.
 */
package app.briefings6;

import org.jetbrains.annotations.NotNull;

public final class DismissAction extends BriefingsAction {
    @NotNull
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(0);
    }
}
