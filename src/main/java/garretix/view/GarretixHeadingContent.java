/*
 * Replays the back icon button. It stores the back callback, a color and a modifier, and calls
 * GarretixComponents.backIconButton with them.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

public final class GarretixHeadingContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * A Compose color packed into a long and passed through unchanged.
     */
    public final long color;
    public final Modifier modifier;

    public GarretixHeadingContent(kotlin.jvm.functions.Function0 onBack, long color, Modifier modifier, int changed) {
        this.onBack = onBack;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The caller's flags are ignored; the constant 1 is used instead.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GarretixComponents.backIconButton(this.onBack, this.color, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }

}
