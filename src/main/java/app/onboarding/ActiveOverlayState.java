/*
 * OverlayState variant with no state, shared through the INSTANCE singleton.
 */
package app.onboarding;

import org.jetbrains.annotations.NotNull;

public final class ActiveOverlayState extends OverlayState {

    @NotNull
    public static final ActiveOverlayState INSTANCE = new ActiveOverlayState();

}
