/*
 * Restart-scope callback that re-invokes ScrollToTopButton with its captured click handler and
 * modifier.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModifierContentWrapper implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int flags;

    public ModifierContentWrapper(Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the force bit on the stored changed mask before normalising it, so the re-run does
        // not skip. flags is passed unchanged as the final argument.
        ScrollToTopButtonKt.ScrollToTopButton(this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
