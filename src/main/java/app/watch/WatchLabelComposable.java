/*
 * Restart lambda that calls WatchComponents.WatchVideoContentItem again with the captured title,
 * label and modifier.
 */
package app.watch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchLabelComposable implements Function2 {

    public final String $title;
    public final int $changed;
    public final Modifier $modifier;
    public final String $label;


    public WatchLabelComposable(String $title, String $label, Modifier $modifier, int changed) {
        this.$title = $title;
        this.$label = $label;
        this.$modifier = $modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // Keeps the caller's flags and sets bit 0, so a stored 6 becomes 7. The composer goes
        // before the flags in this call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x01);
        WatchComponents.WatchVideoContentItem(this.$title, this.$label, this.$modifier, composer, i);
        return Unit.INSTANCE;
    }
}
