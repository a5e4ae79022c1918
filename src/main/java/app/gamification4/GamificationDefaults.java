/*
 * A single shared GamificationSheetState instance, exposed as INSTANCE, that adds nothing to its
 * parent.
 */
package app.gamification4;

import org.jetbrains.annotations.NotNull;

public final class GamificationDefaults extends GamificationSheetState {
    @NotNull
    public static final GamificationDefaults INSTANCE = new GamificationDefaults();
}
