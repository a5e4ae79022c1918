/*
 * Replays the image credit chip by calling GarretixComponents.imageCreditChip with the stored
 * title and modifier and a fixed flag value.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

public final class GarretixTitleContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final Modifier modifier;

    /**
     * The parameters come in the order changed, modifier, title; changed is not stored.
     */
    public GarretixTitleContent(int changed, Modifier modifier, String title) {
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object loadedFunc) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The constant 1 goes through updateChangedFlags; the second invoke argument is not read.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GarretixComponents.imageCreditChip(changedFlags, this.modifier, composer, this.title);
        return kotlin.Unit.INSTANCE;
    }

}
