/*
 * Restart-scope callback that stores the arguments of one actionButton call and re-runs it when
 * Compose invalidates that scope.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class ScrollableListContent implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final long backgroundColor;
    public final ButtonColors shape;
    public final float elevation;
    public final int changed;
    public final int flags;

    /**
     * Takes changed and then flags, which become actionButton's last two arguments in that order.
     */
    public ScrollableListContent(String title, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, long backgroundColor, ButtonColors shape, float elevation, int changed, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.elevation = elevation;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 sets the force bit before updateChangedFlags, so the re-run does not skip. flags
        // is forwarded unchanged. The arguments follow actionButton's order, so swapping fields of
        // the same type, such as two longs or two booleans, would pass wrong values silently.
        ButtonsKt.actionButton(this.title, this.onClick, this.modifier, this.enabled, this.backgroundColor, this.shape, this.elevation, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
