/*
 * Restart-scope callback that re-calls AnimatedVerticalVisibilityWithFade with the arguments
 * captured when the scope was registered. Compose can then redraw that one call by itself when the
 * scope is invalidated.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class AnimatedContentWrapper implements Function2 {
    public final boolean visible;
    public final ComposableLambda state;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onDismiss;
    public final Function1 onShown;
    public final int flags;
    public final int changed;

    public AnimatedContentWrapper(boolean visible, ComposableLambda state, androidx.compose.ui.Modifier modifier, Function1 onDismiss, Function1 onShown, int flags, int changedMask, int changed) {
        this.visible = visible;
        this.state = state;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onShown = onShown;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked by the cast above. The fixed value 49 goes
        // through updateChangedFlags as the changed mask, and the stored changed value fills the
        // final parameter.
        ComposableExtensionsKt.AnimatedVerticalVisibilityWithFade(this.visible, (Function2) this.state, this.modifier, this.onDismiss, this.onShown, this.flags, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), this.changed);
        return Unit.INSTANCE;
    }
}
