/*
 * OverlayState variant with no state, exposed as the shared INSTANCE singleton.
 */
package app.onboarding;

import org.jetbrains.annotations.NotNull;

public final class DismissedOverlayState extends OverlayState {
    @NotNull
    public static final DismissedOverlayState INSTANCE = new DismissedOverlayState();
}
