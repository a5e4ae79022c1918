/*
 * Restart-scope callback that re-invokes ContentBlurredOverlay with the captured modifier, enabled
 * flag and content lambda when Compose recomposes that scope.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ClickableContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean enabled;
    public final ComposableLambda content;

    public ClickableContentWrapper(androidx.compose.ui.Modifier.Companion modifier, boolean enabled, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Passes the fixed value 385 through updateChangedFlags rather than the incoming changed
        // argument, and 0 for the last parameter.
        ContentBlurredOverlayKt.ContentBlurredOverlay(this.modifier, this.enabled, (Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), 0);
        return Unit.INSTANCE;
    }
}
