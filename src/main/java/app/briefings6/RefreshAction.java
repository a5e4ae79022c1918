/*
 * One shared refresh action with no fields, keeping the base non-exit default.
 */
package app.briefings6;

import org.jetbrains.annotations.NotNull;

public final class RefreshAction extends BriefingsAction {
    @NotNull
    public static final RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super(0);
    }
}
