/*
 * Replays the garretix divider by calling GarretixComponents.garretixDivider with the stored
 * modifier.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes the garretix divider with its modifier.
 */
public final class GarretixDividerContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public GarretixDividerContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The constant 1, not the caller's flags, goes through updateChangedFlags.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GarretixComponents.garretixDivider(this.modifier, composer, updatedChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
